/*
 * Removes the activity's channelEntity through DbManager, then posts a ChannelDeleteRunnable to
 * the activity's handler, so the event, flag change and menu refresh follow the removal.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class ChannelRefreshRunnable implements Runnable {
    final SubChannelUnsubscribeCallback owner;

    ChannelRefreshRunnable(SubChannelUnsubscribeCallback unsubscribeCallback) {
        super();
        this.owner = unsubscribeCallback;
    }

    @Override
    public void run() {
        DbManager.getInstance().removeChannel(this.owner.activity.channelEntity);
        this.owner.activity.handler.post(new ChannelDeleteRunnable(this));
    }
}
