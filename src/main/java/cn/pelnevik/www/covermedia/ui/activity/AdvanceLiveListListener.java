/*
 * Adapts SuperRecyclerView's list callbacks to AdvanceLiveListActivity: reaching the list end asks
 * the activity to load more live entries.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class AdvanceLiveListListener implements SuperRecyclerView.LoadMoreListener {
    final AdvanceLiveListActivity activity;

    AdvanceLiveListListener(AdvanceLiveListActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh is ignored here, so only load-more does any work.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        activity.loadLiveList();
    }
}
