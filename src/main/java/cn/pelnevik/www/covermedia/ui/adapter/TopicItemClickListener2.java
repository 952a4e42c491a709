/*
 * Handles a tap on a topic list row. It tracks the click, then passes the row's news entity to the
 * adapter's item click listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class TopicItemClickListener2 implements View.OnClickListener {
    final TopicListRecyclerAdapter.TopicListHolder holder;
    final NewsListItemEntity entity;

    TopicItemClickListener2(TopicListRecyclerAdapter.TopicListHolder topicListHolder,
                                   NewsListItemEntity et) {
        this.holder = topicListHolder;
        this.entity = et;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // With no listener set the tap is only tracked. The entity is the one captured at bind
        // time.
        if (holder.adapter.listener != null)
            holder.adapter.listener.onItemClick(entity);
    }
}
