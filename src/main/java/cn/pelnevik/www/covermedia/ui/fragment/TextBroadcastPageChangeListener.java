/*
 * Records every page selection in the text-broadcast pager with RecordManager, under the Where
 * mapped from the current channel id. The event carries the live news id and the selected index as
 * changeType. Scroll callbacks are ignored.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;
import java.util.Map;

class TextBroadcastPageChangeListener implements ViewPager.OnPageChangeListener {
    final TextBroadcastFragment fragment;

    TextBroadcastPageChangeListener(TextBroadcastFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int currentIndex) {
        RecordManager.Where where = RecordManager.toWhere(ChannelStateHolder.getInstance().getCurrentChannelId());
        Map<String, Object> properties = new HashMap<>();
        properties.put("liveId", fragment.newsListItem.getNews_id());
        // changeType is the raw zero-based index, so selecting the second page sends 1.
        properties.put("changeType", currentIndex);
        RecordManager.record(where, RecordManager.Action.CHAT_ROOM_AND_LIVE_HALL_CUT, properties);
    }
}
