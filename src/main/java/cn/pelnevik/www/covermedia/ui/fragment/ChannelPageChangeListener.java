/*
 * Responds to a ChannelFragment's pager settling on a page. It stores the newly selected channel
 * on the fragment and sets bubbleShown. It records a channel-switch event unless channelsChanged
 * is set, and stores the channel id in ChannelStateHolder under key 1. Scroll callbacks are
 * ignored.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

class ChannelPageChangeListener implements  ViewPager.OnPageChangeListener {
    final ChannelFragment fragment;

    ChannelPageChangeListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            // channels.get throws for a position outside the list; the empty catch below swallows
            // it, so none of the later steps run and the previous selection stays.
            fragment.selectedChannel = fragment.channels.get(position);
            fragment.bubbleShown = true;
            // Switch events carry type 1 and the channel id, and are recorded only while
            // channelsChanged is false.
            if (!fragment.channelsChanged) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("type",1);
                map.put("channelId",fragment.selectedChannel.getChannel_id());
                RecordManager.recordWithParams(fragment.getWhere(), RecordManager.Action.CHANNEL_SWITCH, map);
            }

            ChannelStateHolder.getInstance().putValue(1,fragment.selectedChannel.getChannel_id());


        }catch (Exception ex){

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
