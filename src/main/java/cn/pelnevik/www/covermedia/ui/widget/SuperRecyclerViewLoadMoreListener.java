/*
 * Bridges the adapter's load-more callback to the SuperRecyclerView's interface; the interface is
 * looked up on each call and the request is dropped if none is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import cn.pelnevik.www.covermedia.ui.adapter.BaseSuperRecyclerViewAdapter;

class SuperRecyclerViewLoadMoreListener implements BaseSuperRecyclerViewAdapter.OnLoadMoreListener {
    final SuperRecyclerView recyclerView;

    SuperRecyclerViewLoadMoreListener(SuperRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLoadMore() {
        if (recyclerView.getSuperRecyclerInterface() != null) {
            recyclerView.getSuperRecyclerInterface().onLoadMore();
        }
    }
}
