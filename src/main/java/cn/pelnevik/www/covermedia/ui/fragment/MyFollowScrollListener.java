/*
 * Scroll listener tied to the follow fragment. On each scroll-state change it only runs
 * RecyclerView.OnScrollListener's own handling, and it does not override onScrolled.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class MyFollowScrollListener extends RecyclerView.OnScrollListener {
    final MyFollowFragment fragment;

    MyFollowScrollListener(MyFollowFragment myFollowFragment) {
        this.fragment = myFollowFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
