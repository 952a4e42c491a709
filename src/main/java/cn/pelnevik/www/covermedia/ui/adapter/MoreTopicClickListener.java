/*
 * Tracks a tap on the more-topics row and then opens the topic collection through FollowManager.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.FollowManager;

class MoreTopicClickListener implements View.OnClickListener {
    final TopicChannelRecyclerAdapter.MoreTopicHolder holder;
    final TopicChannelRecyclerAdapter adapter;

    MoreTopicClickListener(TopicChannelRecyclerAdapter.MoreTopicHolder holder, TopicChannelRecyclerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // The context is taken from the holder's own adapter, so the collection opens from that
        // adapter's screen.
        FollowManager.openTopicCollection(holder.adapter.getContext());
    }
}
