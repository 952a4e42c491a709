package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.event.ChannelModifyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Recreated from its caller (the class was missing from the tree): the subscribe counterpart of
 * ChannelDeleteRunnable. CacheSaveRunnable posts it after the save; it sends the add event, then
 * sets the subscribed flag and refreshes the toolbar icon.
 */
class ChannelAddEventRunnable implements Runnable {
    final CacheSaveRunnable owner;

    ChannelAddEventRunnable(CacheSaveRunnable cacheSaveRunnable) {
        this.owner = cacheSaveRunnable;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(ChannelModifyEvent.getInstanceForAdd(this.owner.owner.activity.channelEntity));
        this.owner.owner.activity.channelEntity.setIs_subscribed(true);
        this.owner.owner.activity.updateSubscribeMenu();
    }
}
