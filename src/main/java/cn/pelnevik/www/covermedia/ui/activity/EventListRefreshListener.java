/*
 * Passes SuperRecyclerView's refresh and load-more callbacks straight to EventListActivity's
 * refresh and loadMore methods, adding no logic of its own.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class EventListRefreshListener implements SuperRecyclerView.LoadMoreListener{
    final EventListActivity activity;

    EventListRefreshListener(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refresh();
    }

    @Override
    public void onLoadMore() {
        activity.loadMore();
    }
}
