/*
 * Swipe-to-refresh handler for CoverRecyclerView: it flags the adapter as refreshing, runs the
 * view's refresh listener, then marks the adapter as having more data.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RecyclerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  final CoverRecyclerView recyclerView;

  RecyclerRefreshListener(CoverRecyclerView target) {
    recyclerView = target;
  }

  @Override
  public void onRefresh() {
    if (recyclerView.adapter != null) {
      recyclerView.adapter.setRefreshing(true);
    }
    // refreshListener, and the adapter for the call below, must be non-null here.
    recyclerView.refreshListener.onRefresh();
    recyclerView.adapter.setHasMore(true);
  }
}
