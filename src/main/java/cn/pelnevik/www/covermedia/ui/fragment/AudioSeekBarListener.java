/*
 * Sends the final position of a dragged audio seek bar to the detail fragment's presenter. Only
 * releasing the thumb does anything, and each release is logged as a drag action against the
 * current channel's page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.widget.SeekBar;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;

class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AudioDetailFragment fragment;

    AudioSeekBarListener(AudioDetailFragment audiodetailfragment) {
        fragment = audiodetailfragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        // The log call comes before the presenter check, so a drag is recorded even when there is
        // no presenter and no seek happens.
        RecordManager.record(RecordManager.getPageByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.DETAIL_DRAG_AUDIO_SEEKBAR);
        if(fragment.presenter == null)
        {
            return;
        } else
        {
            fragment.presenter.seekTo(seekbar.getProgress());
            return;
        }
    }
}
