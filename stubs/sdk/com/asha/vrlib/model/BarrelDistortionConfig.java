// Stand-in for the MD360 VR player library (com.asha.vrlib), written for this project: the
// library is not served by any reachable registry and its renderer needs OpenGL. This one draws
// flat: no sphere projection, head tracking or pinch zoom.
package com.asha.vrlib.model;

/**
 * Lens (barrel) distortion for the stereo view: on or off by default, and its scale.
 */
public class BarrelDistortionConfig {

    private boolean defaultEnabled;
    private float scale = 1f;

    public BarrelDistortionConfig setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
