/*
 * Debounced listener that routes a tap on a Paike row to the holder's onClick. ButterKnife's base
 * class ignores taps that follow too quickly.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaikeClickListener extends DebouncingOnClickListener {
    final TopicChannelRecyclerAdapter.PaikeHolder holder;
    final TopicChannelRecyclerAdapter$PaikeHolder_ViewBinding binding;

    PaikeClickListener(TopicChannelRecyclerAdapter$PaikeHolder_ViewBinding binding, TopicChannelRecyclerAdapter.PaikeHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onClick();
    }
}
