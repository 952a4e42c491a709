/*
 * Handles a tap on a channel entry in the government section. It first reports the view to
 * ClickTracker, then asks the holder to open that channel's list, using the context and channel
 * captured when the listener was built.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GovernmentChannelClickListener implements View.OnClickListener {
    final GovernmentHolder holder;
    final Context context;
    final ChannelEntity entity;

    GovernmentChannelClickListener(GovernmentHolder holder, Context context, ChannelEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.holder.openGovernmentList(this.context, this.entity);
    }
}
