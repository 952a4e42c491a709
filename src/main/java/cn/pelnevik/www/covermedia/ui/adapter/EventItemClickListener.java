/*
 * Forwards a tap on an event row to the adapter's item callback.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class EventItemClickListener implements View.OnClickListener {
    final MoreEventListRecyclerAdapter.EventViewHolder holder;
    final EventInListEntity entity;

    EventItemClickListener(MoreEventListRecyclerAdapter.EventViewHolder holder, EventInListEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // With no callback set, the tap is only tracked.
        if (holder.adapter.callback != null) {
            // The callback takes a NewsListItemEntity, so the event is wrapped in a fresh one with
            // only event_today set.
            NewsListItemEntity eventItem = new NewsListItemEntity();
            eventItem.setEvent_today(entity);
            holder.adapter.callback.onItemClick(eventItem);
        }
    }
}
