package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BitmapLoadListener implements RequestListener<Bitmap> {

    final CoverImageLoader loader;

    final c.b.a.f.b_2.b_3 callback;

    BitmapLoadListener(CoverImageLoader loader, c.b.a.f.b_2.b_3 callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * Sizes the controller, then hands over the bitmap, then calls c with the context. Returning
     * true marks the result as handled, so Glide does not also deliver it to the target; a null
     * bitmap is dropped.
     */
    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (bitmap != null) {
            this.loader.view.vrController.a(bitmap.getWidth(), bitmap.getHeight());
            this.callback.a(bitmap);
            this.loader.view.vrController.c(this.loader.view.getContext());
        }
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
