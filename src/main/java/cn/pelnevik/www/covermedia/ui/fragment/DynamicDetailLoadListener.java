/*
 * Load-more listener for the dynamic detail comment list. Only paging reaches the fragment, which
 * loads more comments; the pull-to-refresh callback is left empty.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class DynamicDetailLoadListener implements SuperRecyclerView.LoadMoreListener {
    final DynamicDetailFragment fragment;

    DynamicDetailLoadListener(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        fragment.loadMoreComments();
    }
}
