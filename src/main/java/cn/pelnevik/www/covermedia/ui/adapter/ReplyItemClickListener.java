/*
 * Tracks a tap on a service row and reports its position to the adapter's listener, if one is set.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

class ReplyItemClickListener implements View.OnClickListener {
    final ServiceListAdapter.ServiceAwaitViewHolder holder;
    final int position;

    ReplyItemClickListener(ServiceListAdapter.ServiceAwaitViewHolder holder, int position) {
        this.holder = holder;
        // The position is fixed when the listener is built, so it stays the index the row had at
        // that bind.
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(position);
        }
    }
}
