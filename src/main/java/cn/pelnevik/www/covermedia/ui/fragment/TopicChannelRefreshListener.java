/*
 * Drives paging for a topic channel list: load-more always asks the fragment for the next page,
 * while pull-to-refresh fetches only when the channel's isFirstRefreshFromServer flag is false.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class TopicChannelRefreshListener implements SuperRecyclerView.LoadMoreListener {
    private final TopicChannelFragment fragment;

    TopicChannelRefreshListener(TopicChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadMoreData();
    }

    @Override
    public void onRefresh() {
        if (!fragment.getChannel().isFirstRefreshFromServer()) {
            fragment.loadRefreshData();
        } else {
            if (fragment.mRecyclerView != null) {
                fragment.mRecyclerView.finishRefresh();
            }
        }
    }
}
