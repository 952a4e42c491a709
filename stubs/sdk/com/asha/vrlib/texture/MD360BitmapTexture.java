// Stand-in for the MD360 VR player library (com.asha.vrlib), written for this project: the
// library is not served by any reachable registry and its renderer needs OpenGL. This one draws
// flat: no sphere projection, head tracking or pinch zoom.
package com.asha.vrlib.texture;

import android.graphics.Bitmap;

/**
 * A picture shown by the VR view.
 */
public class MD360BitmapTexture {

    /** Takes the picture to show once it is loaded. */
    public interface Callback {
        void texture(Bitmap bitmap);
    }
}
