/*
 * Passes the live list's SuperRecyclerView callbacks to LiveListFragment, one for one: refresh
 * goes to refresh and load-more goes to loadMore.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class LiveListListener implements SuperRecyclerView.LoadMoreListener {
    final LiveListFragment fragment;

    LiveListListener(LiveListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refresh();
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
