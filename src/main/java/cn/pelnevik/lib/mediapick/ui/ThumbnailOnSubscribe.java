/*
 * Loads a video's thumbnail as a Bitmap through Glide when an observer subscribes. The options
 * come from ImageLoader for the file path. The listener forwards the decoded bitmap to the
 * emitter, and the target bound to the holder's image view deliberately draws nothing.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.mediapick.model.MediaItem;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ThumbnailOnSubscribe implements ObservableOnSubscribe<Bitmap> {
    final MediaAdapter adapter;
    final MediaItem item;
    final MediaHolder holder;

    ThumbnailOnSubscribe(MediaAdapter adapter, MediaItem item,
            MediaHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the frame is decoded at its full size
        // instead of being scaled to the view.
        RequestOptions requestOptions = ImageLoader.getInstance().buildOptions(item.getFilePath()).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Glide.with(holder.media_item_img).asBitmap().load(item.getFilePath()).apply(requestOptions).addListener(new GlideRequestListener(this, emitter)).into(new BitmapImageTarget(this, holder.media_item_img));
    }
}
