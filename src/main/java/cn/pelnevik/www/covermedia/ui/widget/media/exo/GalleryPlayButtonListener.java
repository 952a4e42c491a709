/*
 * Click handler that switches the gallery view into or out of fullscreen, based on its fullscreen
 * flag at the time of the click.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryPlayButtonListener implements View.OnClickListener{

    final GalleryVideoView videoView;

    GalleryPlayButtonListener(GalleryVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (videoView.fullscreen) {
            videoView.exitFullscreen();
        } else {
            videoView.enterFullscreen();
        }
    }
}
