/*
 * Sends SuperRecyclerView's pull-to-refresh to CoverTypeActivity.loadSubjects() and its load-more
 * request to loadMoreSubjects(), and keeps no state of its own.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class CoverTypeRefreshListener implements SuperRecyclerView.LoadMoreListener {
    private final CoverTypeActivity activity;

    CoverTypeRefreshListener(CoverTypeActivity coverTypeActivity) {
        this.activity = coverTypeActivity;
    }

    @Override
    public void onRefresh() {
        activity.loadSubjects();
    }

    @Override
    public void onLoadMore() {
        activity.loadMoreSubjects();
    }
}
