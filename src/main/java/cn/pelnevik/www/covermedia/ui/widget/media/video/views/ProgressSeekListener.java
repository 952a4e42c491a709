/*
 * Seek bar listener that records every progress change in the view's seekPosition and seeks the
 * view there when the finger lifts. A stored position of 0 or less triggers no seek.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    final NormalVideoView view;

    ProgressSeekListener(NormalVideoView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byUser) {
        this.view.seekPosition = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.view.seekPosition > 0) {
            this.view.seekToPosition(this.view.seekPosition);
        }
    }
}
