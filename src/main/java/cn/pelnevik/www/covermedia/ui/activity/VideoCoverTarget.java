/*
 * A Glide target for the video cover: a loaded bitmap is shown in the activity's video_cover view
 * and saved to coverPath through FileUtils.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.util.FileUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class VideoCoverTarget extends BitmapImageViewTarget {
    final AddVideoTopicActivity activity;

    VideoCoverTarget(AddVideoTopicActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The base setResource is not called, so the bitmap reaches only video_cover and a null
        // bitmap changes nothing.
        if (resource != null) {
            activity.video_cover.setImageBitmap(resource);
            FileUtils.saveBitmap(activity.coverPath, resource);
        }
    }
}
