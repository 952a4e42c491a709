/*
 * Scroll listener for the live list. Its scroll-state callback only runs the base
 * RecyclerView.OnScrollListener handling and changes nothing in LiveListFragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class LiveListScrollListener extends RecyclerView.OnScrollListener {
    final LiveListFragment fragment;

    LiveListScrollListener(LiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
