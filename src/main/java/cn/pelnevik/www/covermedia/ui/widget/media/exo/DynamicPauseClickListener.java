/*
 * Click handler that only exits fullscreen on the dynamic view; when the view is not fullscreen,
 * the click is tracked and nothing else happens.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * 动态视频 控制条 退出全屏按钮事件
 */
class DynamicPauseClickListener implements View.OnClickListener{

    final DynamicVideoView videoView;

    DynamicPauseClickListener(DynamicVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (videoView.fullscreen) {
            videoView.exitFullscreen();
        }
    }
}
