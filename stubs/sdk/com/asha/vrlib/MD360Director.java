// Stand-in for the MD360 VR player library (com.asha.vrlib), written for this project: the
// library is not served by any reachable registry and its renderer needs OpenGL. This one draws
// flat: no sphere projection, head tracking or pinch zoom.
package com.asha.vrlib;

/**
 * The camera looking at the picture, made with its Builder; pitch is in degrees.
 */
public class MD360Director {

    private final float pitch;

    private MD360Director(Builder builder) {
        this.pitch = builder.pitch;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private float pitch;

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public MD360Director build() {
            return new MD360Director(this);
        }
    }
}
