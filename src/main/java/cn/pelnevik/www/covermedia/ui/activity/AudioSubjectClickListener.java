/*
 * Handles a tap on the audio subject screen's player title. It logs the click for tracking, then
 * acts only when the activity has a current audio entry. In that case it opens that entry's news
 * detail, but only when subjectType is 1, and records a click event with the audio's news id,
 * keyed to the current channel.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class AudioSubjectClickListener implements View.OnClickListener {
    final AudioSubjectActivity activity;

    AudioSubjectClickListener(AudioSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // 检测当前播放音频信息
        if (activity.currentEntity == null) {
            return;
        }

        if (activity.subjectType == 1) {
            NewsActionHelper.openNewsDetail(activity, new NewsListItemEntity(activity.currentEntity.getNewsId(), 10001),
                    new DetailFromWhereEntity(27));
        }
        // The record location comes from the channel currently held in ChannelStateHolder, not
        // from this screen.
        RecordManager.Where where = RecordManager.whereOfChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap properties = new HashMap<>();
        properties.put("audioId", activity.currentEntity != null ? activity.currentEntity.getNewsId() : 0L);
        RecordManager.record(where, RecordManager.Action.CLICK_TING_FENG_BOTTOM_PLAYER_TITLE, properties);
    }

}
