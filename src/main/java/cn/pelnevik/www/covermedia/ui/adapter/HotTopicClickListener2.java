/*
 * Debounced listener that passes a tap on a hot topic row to the holder's click method.
 * ButterKnife's base class ignores taps that come too close together.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotTopicClickListener2 extends DebouncingOnClickListener {
    final TopicChannelRecyclerAdapter.HotTopicHolder holder;
    final TopicChannelRecyclerAdapter$HotTopicHolder_ViewBinding binding;

    HotTopicClickListener2(TopicChannelRecyclerAdapter$HotTopicHolder_ViewBinding binding, TopicChannelRecyclerAdapter.HotTopicHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.click();
    }
}
