package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class VideoTopicClickListener implements View.OnClickListener {
    final AddVideoTopicActivity activity;

    VideoTopicClickListener(AddVideoTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        // Opens the video player on the file at activity.path.
        VideoPlayAppActivity.start(activity, activity.path);
    }
}
