/*
 * Connects the recycler's pull-to-refresh and load-more callbacks to the video list fragment. A
 * refresh restarts the data with initData, and load-more appends the next batch with loadData.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * 视频列表刷新事件
 */
class BaseVideoListRefreshListener implements SuperRecyclerView.LoadMoreListener {

    final BaseVideoAndLiveListFragment fragment;

    BaseVideoListRefreshListener(BaseVideoAndLiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }

    @Override
    public void onLoadMore() {
        fragment.loadData();
    }
}
