/*
 * Click handler that reports the click to a tracking call and then collects the adapter's
 * subscribed channels into a new ChannelListEntity.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelListEntity;

class ChannelSaveClickListener implements View.OnClickListener {
    final ChannelRecyclerAdapter adapter;

    ChannelSaveClickListener(ChannelRecyclerAdapter channelRecyclerAdapter) {
        this.adapter = channelRecyclerAdapter;
    }

    @Override
    public void onClick(View view) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(view);
        ChannelListEntity entity = new ChannelListEntity();
        entity.setList(this.adapter.getSubscribedChannels());
    }
}
