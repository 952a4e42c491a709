/*
 * Passes seek bar gestures to a LiveVideoView: every progress change, from the user or not, goes
 * into its seekPosition, and on release a positive value is passed to seekToPosition while 0 is
 * ignored.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.widget.SeekBar;

class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    final LiveVideoView videoView;

    VideoSeekListener(LiveVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        videoView.seekPosition = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView.seekPosition > 0) {
            videoView.seekToPosition(videoView.seekPosition);
        }
    }
}
