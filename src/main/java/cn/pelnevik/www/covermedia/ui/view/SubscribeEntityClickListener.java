/*
 * Click handler that records the click with ClickTracker and then passes the event entity and
 * context it was built with to the holder's bindEventEntity.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import com.sobey.tmkit.dev.track2.ClickTracker;

class SubscribeEntityClickListener implements View.OnClickListener{
    final SubscribeViewHolder holder;
    final EventInListEntity entity;
    final Context context;
    SubscribeEntityClickListener(SubscribeViewHolder holder, EventInListEntity entity, Context context) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        holder.bindEventEntity(entity, context);
    }
}
