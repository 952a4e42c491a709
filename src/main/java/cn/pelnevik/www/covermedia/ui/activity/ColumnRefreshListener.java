/*
 * Pull-to-refresh and load-more hooks for ColumnActivity. Each sets isRefreshing before calling
 * loadNews, and ColumnCallback reads it to replace or append.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class ColumnRefreshListener implements SuperRecyclerView.LoadMoreListener {
  final ColumnActivity activity;

  ColumnRefreshListener(ColumnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.isRefreshing = true;
    activity.loadNews();
  }

  @Override
  public void onLoadMore() {
    activity.isRefreshing = false;
    activity.loadNews();
  }
}
