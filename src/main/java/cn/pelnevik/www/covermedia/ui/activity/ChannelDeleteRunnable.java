/*
 * Runs after ChannelRefreshRunnable removes the channel from the database: it posts a delete
 * ChannelModifyEvent for the activity's channelEntity on the default EventBus, marks that channel
 * unsubscribed, then refreshes the subscribe menu.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

import org.greenrobot.eventbus.EventBus;

class ChannelDeleteRunnable implements Runnable {
    final ChannelRefreshRunnable owner;

    ChannelDeleteRunnable(ChannelRefreshRunnable refreshRunnable) {
        this.owner = refreshRunnable;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(ChannelModifyEvent.getInstanceForDelete(this.owner.owner.activity.channelEntity));
        this.owner.owner.activity.channelEntity.setIs_subscribed(false);
        this.owner.owner.activity.updateSubscribeMenu();
    }
}
