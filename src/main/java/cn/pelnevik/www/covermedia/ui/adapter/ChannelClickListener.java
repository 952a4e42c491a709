/*
 * Debounced click handler built by the view binding of the news channel holder; each accepted
 * click calls the holder's goChannel.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChannelClickListener extends DebouncingOnClickListener {
    final NewsDetailRecyclerViewAdapter$NewsChannelHolder_ViewBinding binding;
    final NewsDetailRecyclerViewAdapter.NewsChannelHolder holder;

    ChannelClickListener(NewsDetailRecyclerViewAdapter$NewsChannelHolder_ViewBinding binding, NewsDetailRecyclerViewAdapter.NewsChannelHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // The logic sits in doClick rather than onClick because the debouncing base class drops
        // rapid repeat taps before this is reached.
        holder.goChannel();
    }
}
