/*
 * Deferred handler for a channel modification event: when run, it first sets up the fragment's
 * pager, then applies the fragment's own channel list together with the captured event, in that
 * order.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

class ChannelModifyTask implements Runnable {
    final ChannelModifyEvent event;
    final ChannelFragment fragment;

    ChannelModifyTask(ChannelFragment channelFragment, ChannelModifyEvent channelModifyEvent) {
        this.fragment = channelFragment;
        this.event = channelModifyEvent;
    }

    @Override
    public void run() {
        this.fragment.setupPager();
        this.fragment.applyChannelList(this.fragment.channels, this.event);
    }
}
