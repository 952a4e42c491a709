package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * Routes pull-to-refresh and load-more events from the message list widget to the owning fragment.
 */
class UserMessageRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final UserMessageFragment fragment;

    UserMessageRefreshListener(UserMessageFragment userMessageFragment) {
        this.fragment = userMessageFragment;
    }

    @Override
    public void onRefresh() {
        // Fragment state is reset before the spinner is shown and the first page is requested.
        this.fragment.refreshData();
        this.fragment.mSuperRecyclerView.setRefreshing(true);
        this.fragment.loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        this.fragment.mSuperRecyclerView.setRefreshing(false);
        this.fragment.loadNextPage();
    }
}
