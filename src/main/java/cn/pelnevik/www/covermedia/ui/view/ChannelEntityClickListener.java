/*
 * Click handler that, when the adapter allows updates, enters edit mode and calls moveIntoGroup on
 * the adapter for the bound channel. Each click is first reported to a click-tracking call.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

class ChannelEntityClickListener implements View.OnClickListener {
    final ChannelRecyclerAdapter adapter;
    final ChannelEntity entity;

    ChannelEntityClickListener(ChannelRecyclerAdapter channelRecyclerAdapter, ChannelEntity channelEntity) {
        this.adapter = channelRecyclerAdapter;
        this.entity = channelEntity;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        if (this.adapter.canUpdate()) {
            this.adapter.enterEditMode();
            this.adapter.moveIntoGroup(this.entity);
        }
    }
}
