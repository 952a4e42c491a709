/*
 * Forwards a SuperRecyclerView's pull-to-refresh and load-more gestures to
 * TopicCollectionFragment's refresh and loadMore; it keeps no state.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class TopicCollectionRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final TopicCollectionFragment fragment;

    TopicCollectionRefreshListener(TopicCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }

    @Override
    public void onLoadMore() {
        fragment.loadMore();
    }
}
