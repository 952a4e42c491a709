/*
 * Debounced listener that routes a tap on a good-selection topic row to the holder's onClick.
 * ButterKnife's base class drops taps that come too soon after the last one.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicGoodSelectionClickListener extends DebouncingOnClickListener {
    final TopicChannelRecyclerAdapter.GoodSelectionHolder holder;
    final TopicChannelRecyclerAdapter$GoodSelectionHolder_ViewBinding binding;

    TopicGoodSelectionClickListener(TopicChannelRecyclerAdapter$GoodSelectionHolder_ViewBinding binding, TopicChannelRecyclerAdapter.GoodSelectionHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onClick();
    }
}
