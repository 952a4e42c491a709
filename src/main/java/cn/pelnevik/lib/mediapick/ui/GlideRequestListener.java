/*
 * Glide listener that turns a decoded bitmap into an onNext on the RxJava emitter. The emitter
 * never gets onComplete or onError, so the stream stays open until the subscriber disposes it, for
 * example when its holder is recycled.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.ObservableEmitter;

class GlideRequestListener implements RequestListener<Bitmap> {
    final ThumbnailOnSubscribe source;
    final ObservableEmitter emitter;

    GlideRequestListener(ThumbnailOnSubscribe source, ObservableEmitter emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning true tells Glide the failure is handled, so the target's own failure handling,
        // such as an error drawable, is not run.
        return true;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning true here also stops Glide from passing the bitmap to the target. The only
        // copy that reaches the view is the one emitted on the next line.
        if (resource == null)
            return true;
        emitter.onNext(resource);
        return true;
    }
}
