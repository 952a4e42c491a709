/*
 * Click handler that, when the adapter allows updates, switches it into edit mode and moves the
 * bound channel into the subscribed group. Each click first goes to a click-tracking call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

class ChannelAddClickListener implements View.OnClickListener {
    final ChannelRecyclerAdapter adapter;
    final ChannelEntity entity;

    ChannelAddClickListener(ChannelRecyclerAdapter channelRecyclerAdapter, ChannelEntity channelEntity) {
        this.adapter = channelRecyclerAdapter;
        this.entity = channelEntity;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        if (this.adapter.canUpdate()) {
            this.adapter.enterEditMode();
            this.adapter.moveToSubscribed(this.entity);
        }
    }
}
