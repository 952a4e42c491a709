// Stand-in for the MD360 VR player library (com.asha.vrlib), written for this project: the
// library is not served by any reachable registry and its renderer needs OpenGL. This one draws
// flat: no sphere projection, head tracking or pinch zoom.
package com.asha.vrlib;

/**
 * Makes the camera for each view (one view, or two in stereo).
 */
public abstract class MD360DirectorFactory {

    public abstract MD360Director createDirector(int index);
}
