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
        // The list is replaced only while refreshing. The empty or content state is set from the
        // new list either way.
        if (outer.fragment.adapter != null && outer.fragment.isRefreshing) {
            outer.fragment.adapter.setList(list);
        }
        if (outer.fragment.superRecyclerView != null) {
            if (EmptyCheckUtil.isEmptyList(list)) {
                outer.fragment.superRecyclerView.showEmpty();
            } else {
                outer.fragment.superRecyclerView.showContent();
            }
        }
    }
}
