/*
 * Applies the cached list and banners to the live list adapter as position 0 data, then refreshes
 * the fragment's empty state.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.adapter.NewsLiveListAdapter;

import java.util.List;

class LiveListUpdateRunnable implements Runnable {
    final LiveListLoadRunnable outer;
    final List list;
    final List banners;

    LiveListUpdateRunnable(LiveListLoadRunnable o, List l, List b) {
        this.outer = o;
        this.list = l;
        this.banners = b;
    }

    @Override
    public void run() {
        // This is skipped when the adapter is gone, the cache returned no list, or the fragment's
        // loading flag is false. A null banner list is still passed through.
        if (outer.fragment.adapter != null && list != null && outer.fragment.loading) {
            outer.fragment.adapter.setData(banners, outer.fragment.buildListItems(banners, list, 0), 0);
            outer.fragment.updateEmptyState();
        }
    }
}
