/*
 * Handles a tap on a sub-channel entry in a news detail list. It tracks the click, then starts
 * SubChannelActivity from the adapter's context with the channel entity attached.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.activity.SubChannelActivity;

class SubChannelClickListener implements View.OnClickListener {
        final NewsDetailRecyclerViewAdapter.SubChannelHolder holder;
        final ChannelEntity entity;

        SubChannelClickListener(NewsDetailRecyclerViewAdapter.SubChannelHolder subChannelHolder,
                                       ChannelEntity channelEntity) {
            this.holder = subChannelHolder;
            this.entity = channelEntity;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            Intent intent = new Intent(holder.adapter.context, SubChannelActivity.class);
            // The activity must read the entity back under this same key; putExtra compiles here
            // only because ChannelEntity is Parcelable or Serializable.
            intent.putExtra("bundle_channel_entity", entity);
            // Uses the adapter's context, so the activity starts from whatever context the adapter
            // was built with.
            holder.adapter.context.startActivity(intent);
        }
}
