/*
 * Takes video thumbnails from the thumbnail observable and sets each one on the holder's image
 * view. On subscribe it stores the subscription in the adapter's shared CompositeDisposable and on
 * the holder, so that recycling a holder can cancel its own pending load.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BitmapSubscriber implements Observer<Bitmap> {
    final MediaAdapter adapter;
    final MediaHolder holder;

    BitmapSubscriber(MediaAdapter adapter,
            MediaHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // The composite is created by the first subscription. After that the adapter's field stays
        // non-null, and onViewRecycled relies on this.
        if (adapter.disposables == null){
            adapter.disposables = new CompositeDisposable(d);
        }else {
            adapter.disposables.add(d);
        }
        // The holder keeps this Disposable under the name selectionListener.
        // MediaAdapter.onViewRecycled disposes it and removes it from the composite.
        holder.selectionListener = d;
    }

    @Override
    public void onNext(@NonNull Bitmap bitmap) {
        holder.media_item_img.setImageBitmap(bitmap);
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
