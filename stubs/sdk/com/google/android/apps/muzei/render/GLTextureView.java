// Stand-in for the GLTextureView shipped with the MD360 VR player library, written for this
// project: the library is not served by any reachable registry. The flat stand-in renderer
// draws on it as a plain TextureView.
package com.google.android.apps.muzei.render;

import android.content.Context;
import android.view.TextureView;

/**
 * The view the VR library draws on.
 */
public class GLTextureView extends TextureView {

    public GLTextureView(Context context) {
        super(context);
    }
}
