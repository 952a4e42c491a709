package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Recreated from its caller (the class was missing from the tree): the listener that
 * ImageLoader.loadImageUrl puts on each attempt. A failed load tries the same url again with one
 * retry less; loadImageUrl turns to the preview url once no retry is left.
 */
class RetryRequestListener implements RequestListener<Drawable> {
    final ImageLoader loader;
    final ImageView imageView;
    final Context context;
    final String fullUrl;
    final String previewUrl;
    final int placeHolder;
    final int errorPlaceHolder;
    final int maxRetry;
    final boolean showTempFirst;

    RetryRequestListener(ImageLoader loader, ImageView imageView, Context context, String fullUrl, String previewUrl,
                         int placeHolder, int errorPlaceHolder, int maxRetry, boolean showTempFirst) {
        this.loader = loader;
        this.imageView = imageView;
        this.context = context;
        this.fullUrl = fullUrl;
        this.previewUrl = previewUrl;
        this.placeHolder = placeHolder;
        this.errorPlaceHolder = errorPlaceHolder;
        this.maxRetry = maxRetry;
        this.showTempFirst = showTempFirst;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loader.loadImageUrl(context, fullUrl, previewUrl, imageView, placeHolder, errorPlaceHolder, maxRetry - 1, showTempFirst);
        // Returning false lets Glide show the error placeholder until a retry succeeds.
        return false;
    }
}
