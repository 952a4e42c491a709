package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.List;

class LiveListShowRunnable implements Runnable {
    final FavouriteRefreshTask outer;
    final List list;

    LiveListShowRunnable(FavouriteRefreshTask o, List l) {
        this.outer = o;
        this.list = l;
    }

    @Override
    public void run() {
        // The list and its empty or content state are set only while refreshing: once the
        // server's page has arrived, the cache's older answer is not shown over it.
        if (outer.fragment.adapter != null && outer.fragment.isRefreshing) {
            outer.fragment.adapter.setList(list);
        }
        if (outer.fragment.superRecyclerView != null && outer.fragment.isRefreshing) {
            if (EmptyCheckUtil.isEmptyList(list)) {
                outer.fragment.superRecyclerView.showEmpty();
            } else {
                outer.fragment.superRecyclerView.showContent();
            }
        }
    }
}
