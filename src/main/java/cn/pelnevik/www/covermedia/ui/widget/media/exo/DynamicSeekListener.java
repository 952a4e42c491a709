package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.widget.SeekBar;

class DynamicSeekListener implements SeekBar.OnSeekBarChangeListener {

    final DynamicVideoView videoView;

    DynamicSeekListener(DynamicVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // lastState holds the seek bar progress here.
        videoView.lastState = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView.lastState > 0) {
            // Progress 100 is sent as 99, and 0 never seeks, so any target stays between 1 and 99.
            videoView.seekToPosition(videoView.lastState == 100 ? videoView.lastState - 1 : videoView.lastState);
        }
    }
}
