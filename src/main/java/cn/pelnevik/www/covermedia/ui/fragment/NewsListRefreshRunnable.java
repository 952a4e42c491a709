/*
 * Applies a history list loaded from the database to the history fragment's adapter and empty
 * view. It reaches the fragment through the HistoryLoadRunnable that posted it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class NewsListRefreshRunnable implements Runnable {

    final HistoryLoadRunnable channelFragment;
    final List list;

    NewsListRefreshRunnable(HistoryLoadRunnable channelFragment, List list) {
        this.channelFragment = channelFragment;
        this.list = list;
    }

    @Override
    public void run() {
        // The adapter's data is replaced only while the fragment is refreshing. Otherwise only the
        // empty view below is updated.
        if (channelFragment.fragment.adapter != null && channelFragment.fragment.isRefreshing) {
            channelFragment.fragment.adapter.setData(list);
        }
        if (channelFragment.fragment.superRecyclerView != null) {
            // The empty view follows the list itself, whether or not the adapter took the data.
            if (EmptyCheckUtil.isEmptyList(list)) {
                channelFragment.fragment.superRecyclerView.showNoData();
            } else {
                channelFragment.fragment.superRecyclerView.hideEmptyView();
            }
        }
    }
}
