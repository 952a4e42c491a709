/*
 * Glide request listener for an image in the robot list that drives the holder's imageViewSub.
 * Once the image loads, imageViewSub is hidden. If loading fails, imageViewSub is filled with a
 * GIF bundled in the app's assets.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.pelnevik.lib.imageloader.ImageLoader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class RobotImageLoadListener implements RequestListener<Drawable> {

    final RobotRecyclerViewAdapter.ImageHolder holder;
    final Context context;

    RobotImageLoadListener(RobotRecyclerViewAdapter.ImageHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.imageViewSub.setVisibility(View.GONE);
        // Returning false lets Glide go on and set the resource on its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The GIF is loaded through ImageLoader from the android_asset file URL, into imageViewSub
        // rather than into the failed target.
        ImageLoader.getInstance().loadGif(this.context, "file:///android_asset/robot_image_default.gif", this.holder.imageViewSub);
        // Returning false here too keeps Glide's own failure handling for the target.
        return false;
    }
}
