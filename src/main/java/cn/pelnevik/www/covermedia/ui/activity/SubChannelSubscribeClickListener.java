/*
 * Toggles the channel subscription on SubChannelActivity. After tracking the click and recording a
 * subscribe-click event at the activity's current location, it unsubscribes when the channel
 * entity says subscribed and subscribes otherwise.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SubChannelSubscribeClickListener implements View.OnClickListener {
    final SubChannelActivity activity;

    SubChannelSubscribeClickListener(SubChannelActivity subChannelActivity) {
        this.activity = subChannelActivity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        RecordManager.record(this.activity.getWhere(), RecordManager.Action.CLICK_CHANNEL_SUBSCRIBE);
        // The branch reads channelEntity's flag, which SubChannelSubscribeUpdateTask sets together
        // with the toolbar icon.
        if (this.activity.channelEntity.getIs_subscribed()) {
            this.activity.deleteChannel();
        } else {
            this.activity.addChannel();
        }
    }
}
