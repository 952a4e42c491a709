/*
 * Play/pause toggle for the gallery view; unlike the dynamic toggle, it clears the Wi-Fi
 * confirmation flag on every click, and a view that is not the current player gets changeState(1)
 * before resuming.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryPlayToggleListener implements View.OnClickListener {

    final GalleryVideoView videoView;

    GalleryPlayToggleListener(GalleryVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        videoView.needWifiConfirm = false;

        if (videoView.isPlaying()) {
            videoView.stop();
        } else {
            if (!videoView.isCurrentPlayer()) {
                videoView.changeState(1);
            }
            videoView.resume();
        }
    }
}
