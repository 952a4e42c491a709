/*
 * Play/pause toggle for the dynamic view: a playing view is stopped; otherwise the Wi-Fi
 * confirmation flag is cleared and playback resumes.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 动态视频 控制条 播放/暂停按钮事件
 */
class DynamicPlayToggleListener implements View.OnClickListener {

    final DynamicVideoView videoView;

    DynamicPlayToggleListener(DynamicVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (videoView.isPlaying()) {
            videoView.stop();
        } else {
            // Cleared only on the resume path, so stopping leaves the flag as it was.
            videoView.needWifiConfirm = false;
            videoView.resume();
        }
    }
}
