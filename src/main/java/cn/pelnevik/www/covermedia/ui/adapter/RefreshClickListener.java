/*
 * Tracks a tap on the refresh row and asks the adapter's fragment to load fresh data.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final TopicChannelRecyclerAdapter.RefreshHolder holder;
    final TopicChannelRecyclerAdapter adapter;

    RefreshClickListener(TopicChannelRecyclerAdapter.RefreshHolder holder, TopicChannelRecyclerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // The fragment is reached through the holder's adapter. With no fragment attached, the tap
        // is only tracked.
        if (holder.adapter.fragment != null) {
            holder.adapter.fragment.loadRefreshData();
        }
    }
}
