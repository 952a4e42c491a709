/*
 * Handles taps on the floating ball shown by DragViewRefreshRunnable. It opens the ball's news
 * item as a detail page and records the click together with the current channel value.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class FloatBallClickListener implements View.OnClickListener {

    final DragViewRefreshRunnable fragment;

    FloatBallClickListener(DragViewRefreshRunnable fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Any cached detail for this news id is removed first, so opening the detail cannot reuse
        // that cached copy.
        NewsActionHelper.getInstance().removeCachedNewsDetail(String.valueOf(fragment.entity.getNews_id()));
        NewsActionHelper.openNewsDetail(fragment.channelFragment.getContext(),
                fragment.entity, new DetailFromWhereEntity(28));
        // This raw map carries a single entry, channelId, holding the current channel value for
        // the record call.
        HashMap param = new HashMap<>();
        param.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_FLOAT_BALL, param);
    }
}
