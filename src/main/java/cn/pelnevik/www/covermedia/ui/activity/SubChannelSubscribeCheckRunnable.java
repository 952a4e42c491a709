package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

/**
 * Recreated from its callers (the class was missing from the tree): runs on TaskExecutor, looks
 * the channel up in the local channel table, then hands the result to SubChannelSubscribeUpdateTask
 * on the activity's handler, which sets the flag, the icon and the click listener.
 */
class SubChannelSubscribeCheckRunnable implements Runnable {
    final SubChannelActivity activity;

    SubChannelSubscribeCheckRunnable(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean subscribed = DbManager.getInstance().hasChannel(activity.channelEntity);
        activity.handler8.post(new SubChannelSubscribeUpdateTask(this, subscribed));
    }
}
