/*
 * Drives seeking from the bottom SeekBar, whose progress is a 0–100 percentage of duration.
 * Starting a drag sets the view's seeking flag and cancels progress ticks, and user moves only
 * record a target. Releasing the drag performs one seekTo and restarts the ticks.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPreviewView view;
    int seekPosition = 0;
    boolean seekPending = false;

    ProgressSeekListener(VideoPreviewView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.view.mVideoView != null) {
            if (fromUser) {
                // The long math avoids int overflow before dividing, e.g. a duration of 120,000 ms
                // at progress 25 gives 30,000 ms.
                this.seekPosition = (int)((long)this.view.mVideoView.getDuration() * (long)progress / 100L);
                this.seekPending = true;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (this.view.mVideoView == null) {
            return;
        }
        this.view.seeking = true;
        // Stops queued ticks from moving the thumb while the finger is on it.
        this.view.handler.removeMessages(1);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.view.mVideoView == null) {
            return;
        }
        if (this.seekPending) {
            this.seekPending = false;
            this.view.mVideoView.seekTo(this.seekPosition);
            if (this.view.mTimeLeftTv != null) {
                this.view.mTimeLeftTv.setText(this.view.formatTime(this.seekPosition));
            }
        }
        this.view.seeking = false;
        this.view.updateProgress();
        // Restarts the tick chain; PlaybackHandler reschedules it only while playback is running.
        this.view.handler.sendEmptyMessage(1);
    }
}
