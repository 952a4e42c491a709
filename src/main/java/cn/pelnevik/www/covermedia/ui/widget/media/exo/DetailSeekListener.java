/*
 * Tracks the detail seek bar: every progress change is stored on the view, and releasing the thumb
 * seeks to the last stored value.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.widget.SeekBar;

class DetailSeekListener implements SeekBar.OnSeekBarChangeListener {

    final DetailVideoView videoView;

    DetailSeekListener(DetailVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Stored whether or not the change came from the user.
        videoView.seekPosition = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of 0 is skipped, so dragging back to the start does not seek.
        if (videoView.seekPosition > 0) {
            videoView.seekToPosition(videoView.seekPosition);
        }
    }
}
