/*
 * Supplies the bitmap for a VR view on request: it loads the view's URL with Glide, scoped to the
 * activity's lifecycle, and passes the result to BitmapLoadListener along with the library's
 * callback.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.app.Activity;

import com.bumptech.glide.Glide;

import com.asha.vrlib.MDVRLibrary;

class CoverImageLoader implements MDVRLibrary.IBitmapProvider {

    final CoverVrPlayerView view;

    final Activity activity;


    CoverImageLoader(CoverVrPlayerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onProvideBitmap(final com.asha.vrlib.texture.MD360BitmapTexture.Callback callback) {
        Glide.with(this.activity)
                .asBitmap()
                .load(this.view.getUrl())
                .listener(new BitmapLoadListener(this, callback))
                .submit();
    }
}
