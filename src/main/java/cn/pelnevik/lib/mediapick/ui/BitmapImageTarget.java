/*
 * A Glide target bound to the thumbnail view whose setResource does nothing, so a decoded bitmap
 * reaches the view only through the listener, emitter and subscriber path.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class BitmapImageTarget extends BitmapImageViewTarget {
    final ThumbnailOnSubscribe source;

    BitmapImageTarget(ThumbnailOnSubscribe source, ImageView thumbnail) {
        super(thumbnail);
        this.source = source;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
    }
}
