/*
 * Passes seek bar changes to a TvVideoView: each progress value goes into its seekPosition, and
 * letting go of the thumb seeks to that value.
 */
package cn.pelnevik.www.covermedia.ui.widget.media;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final TvVideoView view;

    SeekBarListener(TvVideoView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for every change, including ones made by setProgress, because fromUser is not
        // checked.
        view.seekPosition = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A stored position of 0 is never sought, so letting go at the very start does nothing.
        if (view.seekPosition > 0) {
            view.seekToPosition(view.seekPosition);
        }
    }
}
