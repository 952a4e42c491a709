/*
 * Glide request listener that turns a loaded bitmap into a 360 texture. It resizes the VR
 * controller's texture to the bitmap's size, hands the bitmap to the library callback, then
 * resumes the controller with the view's context.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BitmapLoadListener implements RequestListener<Bitmap> {

    final CoverImageLoader loader;

    final com.asha.vrlib.texture.MD360BitmapTexture.Callback callback;

    BitmapLoadListener(CoverImageLoader loader, com.asha.vrlib.texture.MD360BitmapTexture.Callback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (bitmap != null) {
            this.loader.view.vrController.onTextureResize(bitmap.getWidth(), bitmap.getHeight());
            this.callback.texture(bitmap);
            this.loader.view.vrController.onResume(this.loader.view.getContext());
        }
        // Returning true tells Glide the listener has consumed the result, so the request's target
        // is not notified; a null bitmap is also reported as consumed.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
