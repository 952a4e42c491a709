/*
 * Handles a tap on the audio player's title. It tracks the click and opens the current entity's
 * news detail, as the detail click handler does. It then records a title-click event for the
 * current channel.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class PlayerTitleClickListener implements View.OnClickListener {
    final AudioChannelFragment fragment;

    PlayerTitleClickListener(AudioChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // With no current entity, the detail call gets id -1.
        final long newsId = fragment.currentEntity == null ? -1 : fragment.currentEntity.getNewsId();
        NewsActionHelper.openNewsDetail(fragment.getContext(),
                new NewsListItemEntity(newsId, 10001),
                new DetailFromWhereEntity(52));
        // 底部title埋点
        RecordManager.Where where = RecordManager.whereOf(ChannelStateHolder.getInstance().getCurrentChannelId());
        HashMap<String, Object> params = new HashMap<>();
        // The event's audioId uses 0 rather than -1 when no entity is current.
        params.put("audioId", fragment.currentEntity == null ? 0 : fragment.currentEntity.getNewsId());
        RecordManager.record(where, RecordManager.Action.CLICK_TING_FENG_BOTTOM_PLAYER_TITLE, params);
    }
}
