/*
 * Maps the list's two paging callbacks onto one loader. Refresh calls loadChannelItems(true), and
 * loading the next page calls loadChannelItems(false).
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class NewVideoLoadListener implements SuperRecyclerView.LoadMoreListener {
    final NewVideoActivity activity;

    NewVideoLoadListener(NewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadChannelItems(false);
    }

    @Override
    public void onRefresh() {
        this.activity.loadChannelItems(true);
    }
}
