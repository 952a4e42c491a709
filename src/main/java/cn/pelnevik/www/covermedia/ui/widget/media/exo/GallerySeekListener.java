package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.widget.SeekBar;

class GallerySeekListener implements SeekBar.OnSeekBarChangeListener {

    final GalleryVideoView videoView;

    GallerySeekListener(GalleryVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // retryCount holds the seek bar progress here.
        videoView.retryCount = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView.retryCount > 0) {
            // Progress 100 is sent as 99, and 0 never seeks, so any target stays between 1 and 99.
            videoView.seekToPosition(videoView.retryCount == 100 ? videoView.retryCount - 1 : videoView.retryCount);
        }
    }
}
