/*
 * Scroll listener for the recommend news list. It holds a fragment reference, and its state-change
 * callback only passes the event on to the base RecyclerView listener.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final RecommendNewsFragment fragment;

    RecyclerScrollListener(RecommendNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
