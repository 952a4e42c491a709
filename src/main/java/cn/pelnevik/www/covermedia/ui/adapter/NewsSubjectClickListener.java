/*
 * Debounced click handler built by the view binding of the news subject holder. doClick forwards
 * each accepted tap to the holder's onItemClick, and the base class discards taps that arrive
 * while the debounce is active.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsSubjectClickListener extends DebouncingOnClickListener {
    final NewsDetailRecyclerViewAdapter$NewsSubjectHolder_ViewBinding binding;
    final NewsDetailRecyclerViewAdapter.NewsSubjectHolder holder;

    NewsSubjectClickListener(NewsDetailRecyclerViewAdapter$NewsSubjectHolder_ViewBinding binding, NewsDetailRecyclerViewAdapter.NewsSubjectHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onItemClick();
    }
}
