/*
 * Debounced listener for a comment's content that calls the holder's goUserCenter. ButterKnife's
 * base class drops taps that come too close together and calls doClick for the rest.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentContentClickListener extends DebouncingOnClickListener {
    final NewsDetailRecyclerViewAdapter.CommentHolder holder;
    final NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding binding;

    CommentContentClickListener(NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding binding, NewsDetailRecyclerViewAdapter.CommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.goUserCenter();
    }
}
