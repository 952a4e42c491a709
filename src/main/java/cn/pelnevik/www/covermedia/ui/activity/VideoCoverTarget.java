package cn.pelnevik.www.covermedia.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.pelnevik.www.covermedia.util.FileUtils;

import com.bumptech.glide.f.a.b_2;

class VideoCoverTarget extends b_2 {
    final AddVideoTopicActivity activity;

    VideoCoverTarget(AddVideoTopicActivity activity, ImageView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void a(Bitmap resource) {
        // A null bitmap leaves the shown cover and the file at coverPath untouched. Otherwise the
        // bitmap is shown, then saved.
        if (resource != null) {
            activity.video_cover.setImageBitmap(resource);
            FileUtils.saveBitmap(activity.coverPath, resource);
        }
    }
}
