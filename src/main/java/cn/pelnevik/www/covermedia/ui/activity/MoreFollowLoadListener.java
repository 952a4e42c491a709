/*
 * Load-more listener for a SuperRecyclerView that asks MoreFollowActivity to load recommendations.
 * Pull-to-refresh does nothing here.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class MoreFollowLoadListener implements SuperRecyclerView.LoadMoreListener {
    final MoreFollowActivity activity;

    MoreFollowLoadListener(MoreFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadRecommendations();
    }

    @Override
    public void onRefresh() {

    }
}
