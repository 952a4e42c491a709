/*
 * Debounced click listener that keeps its view binding and forwards each click that passes the
 * butterknife base class's filter to the hot-topic holder's onClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotTopicClickListener extends DebouncingOnClickListener {
    final HotTopicAdapter$HotTopicItemHolder_ViewBinding binding;
    final HotTopicAdapter.HotTopicItemHolder holder;

    HotTopicClickListener(HotTopicAdapter$HotTopicItemHolder_ViewBinding binding, final HotTopicAdapter.HotTopicItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        this.holder.onClick();
    }
}
