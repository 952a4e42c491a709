/*
 * Saves the subscribing activity's channelEntity through DbManager.addChannel, then posts a
 * ChannelAddEventRunnable to the activity's handler, so the follow-up runs on that handler only
 * after the save has returned.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class CacheSaveRunnable implements Runnable {
    final SubscribeCallback owner;

    CacheSaveRunnable(SubscribeCallback subscribeCallback) {
        this.owner = subscribeCallback;
    }

    @Override
    public void run() {
        DbManager.getInstance().addChannel(owner.activity.channelEntity);
        owner.activity.handler.post(new ChannelAddEventRunnable(this));
    }
}
