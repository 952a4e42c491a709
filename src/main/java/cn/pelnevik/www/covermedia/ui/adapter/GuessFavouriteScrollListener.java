/*
 * Scroll listener held for a guess-favourite row in the news list. It keeps that holder and passes
 * scroll-state changes on to the base RecyclerView.OnScrollListener.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

class GuessFavouriteScrollListener extends RecyclerView.OnScrollListener {
    final NewsListRecyclerAdapter.GuessFavouriteHolder holder;

    GuessFavouriteScrollListener(NewsListRecyclerAdapter.GuessFavouriteHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
