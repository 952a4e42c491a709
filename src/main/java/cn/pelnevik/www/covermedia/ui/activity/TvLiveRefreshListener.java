/*
 * Forwards a SuperRecyclerView refresh to TVLiveActivity.loadTvData and ignores load-more
 * requests.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class TvLiveRefreshListener implements SuperRecyclerView.LoadMoreListener {

    final TVLiveActivity activity;

    TvLiveRefreshListener(TVLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadTvData();
    }

    /**
     * Left empty, so a load-more callback has no effect.
     */
    @Override
    public void onLoadMore() {

    }
}
