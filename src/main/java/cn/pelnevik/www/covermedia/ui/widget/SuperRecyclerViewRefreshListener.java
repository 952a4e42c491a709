/*
 * Swipe-to-refresh callback that forwards to the SuperRecyclerView interface's onRefresh, looking
 * the interface up at each refresh and ignoring it when none is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class SuperRecyclerViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SuperRecyclerView recyclerView;

    SuperRecyclerViewRefreshListener(SuperRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        if (recyclerView.getSuperRecyclerInterface() != null) {
            recyclerView.getSuperRecyclerInterface().onRefresh();
        }
    }
}
