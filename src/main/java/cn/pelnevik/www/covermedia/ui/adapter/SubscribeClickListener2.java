/*
 * Handles the subscribe button of one row in BlankSubscribedListAdapter, keeping the entity, the
 * adapter's second listener and the row's display in step.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

/**
 * On click, flips the entity's subscribed flag, tells the adapter's listener, calls notifyItemChanged with the
 * stored position, and records the event.
 */
class SubscribeClickListener2 implements View.OnClickListener {
    final BlankSubscribedListAdapter.ItemHolder holder;
    final NewsListItemEntity entity;
    /**
     * Position captured when the row was bound; if rows move later, notifyItemChanged refreshes
     * whichever item now sits at this index.
     */
    final int position;

    SubscribeClickListener2(BlankSubscribedListAdapter.ItemHolder holder, NewsListItemEntity entity, int position) {
        this.holder = holder;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The flag is flipped first, so the listener, the redrawn row and the recorded "on" value
        // all see the new state.
        entity.setSubscribed(entity.isSubscribed()?false:true);
        holder.adapter.listener2.onSubscribe(entity);
        holder.adapter.notifyItemChanged(position);
        // Only channel types 5 and 10 are recorded, as an attention click from source 18 or a
        // cover subscription from source 19; other types change state with no record.
        if (entity.getChannel_type() == 5) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", entity.getSubject_id());
            data.put("on", entity.isSubscribed());
            data.put("from",18);
            RecordManager.recordWithParams(null, RecordManager.Action.CLICK_ATTENTION, data);
        } else if (entity.getChannel_type() == 10) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", entity.getSubject_id());
            data.put("on", entity.isSubscribed());
            data.put("from",19);
            RecordManager.recordWithParams(null, RecordManager.Action.SUBSCRIBE_COVER, data);
        }
    }
}
