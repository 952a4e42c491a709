/*
 * Routes the list widget's refresh event to NewsHistoryFragment.refreshHistory and its load-more
 * event to loadNextPage. It holds no state beyond the fragment reference.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * 刷新、加载更多
 */

class NewsHistoryLoadListener implements SuperRecyclerView.LoadMoreListener {
  final NewsHistoryFragment fragment;

  NewsHistoryLoadListener(NewsHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshHistory();
  }

  @Override
  public void onLoadMore() {
    fragment.loadNextPage();
  }
}
