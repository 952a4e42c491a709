/*
 * Records the click, then plays the file at AddVideoTopicActivity's path through
 * VideoPlayAppActivity.start.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class VideoTopicClickListener implements View.OnClickListener {
    final AddVideoTopicActivity activity;

    VideoTopicClickListener(AddVideoTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        VideoPlayAppActivity.start(activity, activity.path);
    }
}
