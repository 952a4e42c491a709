/*
 * Applies a subscription check result to SubChannelActivity, reached through the
 * SubChannelSubscribeCheckRunnable it holds. It sets the channel entity's flag and swaps the
 * toolbar's right icon: the unsubscribe icon when subscribed, the subscribe icon when not.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import com.hongyuan.news.R;

class SubChannelSubscribeUpdateTask implements Runnable {
    final SubChannelSubscribeCheckRunnable checkTask;
    final boolean subscribed;

    SubChannelSubscribeUpdateTask(SubChannelSubscribeCheckRunnable subChannelSubscribeCheckRunnable, boolean subscribed) {
        this.checkTask = subChannelSubscribeCheckRunnable;
        this.subscribed = subscribed;
    }

    @Override
    public void run() {
        if (this.subscribed) {
            this.checkTask.activity.channelEntity.setIs_subscribed(true);
            this.checkTask.activity.myToolBarLayout.setMenuItemRightImage(R.mipmap.ic_channel_unsubscribe);
        } else {
            this.checkTask.activity.channelEntity.setIs_subscribed(false);
            this.checkTask.activity.myToolBarLayout.setMenuItemRightImage(R.mipmap.ic_channel_subscribe);
        }
        // The click listener is attached after the flag and icon are set, so a tap handled from
        // then on sees matching state.
        this.checkTask.activity.myToolBarLayout.setMenuItemRightClickListener(this.checkTask.activity.menuClickListener);
    }
}
