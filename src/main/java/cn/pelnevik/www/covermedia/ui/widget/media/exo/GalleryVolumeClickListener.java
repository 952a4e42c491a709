/*
 * Mute switch for the gallery view: when a session exists, a volume of 0.0 is raised with
 * raiseVolume(true) and any other volume is muted; without a session, only the click is tracked.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryVolumeClickListener implements View.OnClickListener {

    final GalleryVideoView videoView;

    GalleryVolumeClickListener(GalleryVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        if (videoView.session != null) {
            if (videoView.session.getVolume() == 0.0F) {
                videoView.raiseVolume(true);
            } else {
                videoView.mute();
            }
        }
    }
}
