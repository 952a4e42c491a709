/*
 * Load listener for the subscribed list. Pull-to-refresh reloads the user's subscriptions through
 * the fragment, and the load-more callback has an empty body.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class SubscribedLoadListener implements SuperRecyclerView.LoadMoreListener {
    final SubscribedListFragment fragment;

    SubscribedLoadListener(SubscribedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadMySubscriptions();
    }

    @Override
    public void onLoadMore() {
    }
}
