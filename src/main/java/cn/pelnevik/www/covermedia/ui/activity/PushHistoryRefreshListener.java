package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * Recreated from its caller (the class was missing from the tree): forwards the list's
 * pull-to-refresh and load-more to the push history screen, which reloads from the first page or
 * continues from lastId.
 */
class PushHistoryRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final PushHistoryActivity activity;

    PushHistoryRefreshListener(PushHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshHistory();
    }

    @Override
    public void onLoadMore() {
        activity.loadMoreHistory();
    }
}
