/*
 * Click handler that exits fullscreen on the gallery view when it is fullscreen; otherwise it only
 * tracks the click.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryPauseClickListener implements View.OnClickListener{

    final GalleryVideoView videoView;

    GalleryPauseClickListener(GalleryVideoView videoView) {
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
