/*
 * Seek bar listener for the gallery view: each progress change is stored, and on release a
 * non-zero value is used for the seek, with 100 lowered to 99.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.widget.SeekBar;

class GallerySeekListener implements SeekBar.OnSeekBarChangeListener {

    final GalleryVideoView videoView;

    GallerySeekListener(GalleryVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        videoView.seekProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView.seekProgress > 0) {
            // Example: progress 100 seeks to 99, and 57 seeks to 57.
            videoView.seekToPosition(videoView.seekProgress == 100 ? videoView.seekProgress - 1 : videoView.seekProgress);
        }
    }
}
