/*
 * Connects the list's load-more callback to LiveVideoListActivity.loadData. Pull-to-refresh is not
 * handled here, so onRefresh does nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class LiveVideoLoadListener implements SuperRecyclerView.LoadMoreListener {
    final LiveVideoListActivity activity;

    LiveVideoLoadListener(LiveVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadData();
    }

    @Override
    public void onRefresh() {
    }
}
