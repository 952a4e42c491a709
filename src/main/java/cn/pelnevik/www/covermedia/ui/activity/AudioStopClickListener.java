/*
 * Handles the stop button of the audio bottom player: it stops playback, hides the bar and stops
 * the countdown service, then records a stop-click event for the current channel.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.service.CountDownService;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;
import java.util.Map;

class AudioStopClickListener implements View.OnClickListener {
    final AudioSubjectActivity activity;

    AudioStopClickListener(AudioSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackViewClick(v);
        activity.presenter.stop();
        activity.mAudioPlayBar.setVisibility(View.GONE);
        CountDownService.stop(activity);
        // The record location comes from the channel selected at click time, not from the
        // activity.
        RecordManager.Where where = RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        Map<String, Object> map = new HashMap<>();
        // Falls back to 0L as audioId when no entity is current.
        map.put("audioId", activity.currentEntity != null ? activity.currentEntity.getNewsId() : 0L);
        RecordManager.record(where, RecordManager.Action.CLICK_TING_FENG_BOTTOM_PLAYER_STOP, map);
    }
}
