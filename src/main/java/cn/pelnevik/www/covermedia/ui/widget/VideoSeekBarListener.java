/*
 * Handles the user dragging the video seek bar. While dragging, the progress loop is paused and
 * the target time is computed. On release, the video seeks and the loop restarts.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.SeekBar;

class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final VideoPlayView videoPlayView;

    int progressValue = 0;

    boolean isSeeking = false;

    VideoSeekBarListener(VideoPlayView videoPlayView) {
        this.videoPlayView=videoPlayView;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (this.videoPlayView.mVideoView == null) {
            return;
        }
        if (fromUser) {
            // Progress is read as a percent of the duration and computed in long to avoid int
            // overflow: 25 on a 200000 ms video gives 50000 ms.
            progressValue = (int) (this.videoPlayView.mVideoView.getDuration() * Long.valueOf((long) progress) / 100L);
            isSeeking = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.videoPlayView.mVideoView == null) {
            return;
        }
        // The seeking flag also stops VideoPlayHandler from rescheduling, even if a tick is
        // already being handled.
        this.videoPlayView.seeking = true;
        // stop progress updates while dragging
        this.videoPlayView.handler.removeMessages(1);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.videoPlayView.mVideoView == null) {
            return;
        }
        // Seeks only if the user actually moved the bar during this drag.
        if (isSeeking) {
            this.videoPlayView.mVideoView.seekTo(progressValue);
            isSeeking = false;
            if (this.videoPlayView.mTimeLeftTv != null) {
                this.videoPlayView.mTimeLeftTv.setText(this.videoPlayView.formatTime(progressValue));
            }
        }

        this.videoPlayView.seeking = false;
        videoPlayView.updateProgress();
        // Restarts the loop, and VideoPlayHandler keeps it going only while the video is playing
        // and the controls are visible.
        this.videoPlayView.handler.sendEmptyMessage(1);
    }

}
