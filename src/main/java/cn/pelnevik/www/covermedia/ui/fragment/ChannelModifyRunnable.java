/*
 * Packs a ChannelModifyEvent and a reload flag so the channel-change handling can run later as a
 * Runnable. run forwards both values unchanged to the fragment's presenter, which is read when run
 * executes, not at construction.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

class ChannelModifyRunnable implements Runnable {
    final ChannelFragment fragment;
    final ChannelModifyEvent event;
    final boolean reload;

    ChannelModifyRunnable(ChannelFragment fragment, ChannelModifyEvent event, boolean reload) {
        this.fragment = fragment;
        this.event = event;
        this.reload = reload;
    }

    @Override
    public void run() {
        this.fragment.presenter.onChannelModified(this.event, this.reload);
    }
}
