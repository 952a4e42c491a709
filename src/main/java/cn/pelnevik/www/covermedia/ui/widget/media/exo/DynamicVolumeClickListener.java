/*
 * Mute switch for the dynamic view: when a session exists, a volume of exactly 0 is raised and any
 * other volume is muted.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 动态视频 控制条 静音开关事件
 */
class DynamicVolumeClickListener implements View.OnClickListener {

    final DynamicVideoView videoView;

    DynamicVolumeClickListener(DynamicVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Without a session, the click is only tracked.
        if (videoView.session != null) {
            if (videoView.session.getVolume() == 0) {
                videoView.raiseVolume(true);
            } else {
                videoView.mute();
            }
        }
    }
}
