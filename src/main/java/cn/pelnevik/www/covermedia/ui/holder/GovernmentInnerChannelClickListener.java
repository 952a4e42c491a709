/*
 * Handles a tap on a channel inside the nested GovernmentAdapter. It records the click, then
 * reaches the outer GovernmentHolder through the adapter's holder field to open the channel's
 * list.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GovernmentInnerChannelClickListener implements View.OnClickListener {
    final GovernmentHolder.GovernmentAdapter innerHolder;
    final ChannelEntity entity;

    GovernmentInnerChannelClickListener(GovernmentHolder.GovernmentAdapter innerHolder, ChannelEntity entity) {
        this.innerHolder = innerHolder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The context comes from the outer holder's itemView at click time rather than being
        // stored in the listener.
        this.innerHolder.holder.openGovernmentList(this.innerHolder.holder.itemView.getContext(), this.entity);
    }
}
