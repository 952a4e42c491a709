/*
 * When run, posts the single ChannelModifyEvent instance returned by getInstance to the default
 * EventBus, so every subscriber registered for that event is notified.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

import org.greenrobot.eventbus.EventBus;

class ChannelModifyPoster implements Runnable {
    final ChannelListLoadTask task;

    ChannelModifyPoster(ChannelListLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(ChannelModifyEvent.getInstance());
    }
}
