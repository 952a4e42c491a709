/*
 * Handles taps on a topic header's subscribe control. It logs the click, then gives the entity's
 * subscription state to the holder's listener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class TopicHeadSubscribeClickListener implements View.OnClickListener {
    final SubjectListRecyclerAdapter.TopicHeadHolder holder;
    final NewsListItemEntity entity;

    TopicHeadSubscribeClickListener(SubjectListRecyclerAdapter.TopicHeadHolder holder, NewsListItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Passes the current isSubscribed value, not its negation, so the listener receives the
        // state from before the tap.
        holder.listener.onSubscribeChanged(entity.isSubscribed());
    }
}
