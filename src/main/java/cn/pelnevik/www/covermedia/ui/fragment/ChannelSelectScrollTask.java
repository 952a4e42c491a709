/*
 * Scrolls the channel fragment to the entry whose channel id matches the id carried by a
 * SelectChannelEvent.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class ChannelSelectScrollTask implements Runnable {
    final ChannelFragment fragment;
    final SelectChannelEvent event;

    ChannelSelectScrollTask(ChannelFragment fragment, SelectChannelEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        // Skipped when EmptyCheckUtil reports the channel list empty, and if no entry matches,
        // nothing scrolls.
        if (!EmptyCheckUtil.isEmptyList(fragment.channels)) {
            int size = fragment.channels.size();

            for(int i = 0; i < size; ++i) {
                // The loop stops at the first match, so if two entries share the id the lower
                // index is used.
                if (((ChannelEntity)fragment.channels.get(i)).getChannel_id() == event.channelId) {
                    fragment.scrollToChannel(i);
                    break;
                }
            }

        }
    }
}
