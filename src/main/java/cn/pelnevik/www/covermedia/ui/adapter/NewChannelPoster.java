/*
 * When run, posts a fresh NewChannelAddedEvent to the default EventBus. Unlike
 * ChannelModifyPoster, each run creates a new event object.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.event.NewChannelAddedEvent;

import org.greenrobot.eventbus.EventBus;

class NewChannelPoster implements Runnable {
    final ChannelSyncTask task;

    NewChannelPoster(ChannelSyncTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new NewChannelAddedEvent());
    }
}
