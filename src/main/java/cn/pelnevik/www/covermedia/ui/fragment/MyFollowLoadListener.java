/*
 * Connects the list widget's pull-to-refresh and load-more events to MyFollowFragment: refresh
 * calls refreshData, and load-more calls loadData.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/*
刷新页面，加载更多
 */
class MyFollowLoadListener implements SuperRecyclerView.LoadMoreListener {
  final MyFollowFragment fragment;

  MyFollowLoadListener(MyFollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshData();
  }

  @Override
  public void onLoadMore() {
    fragment.loadData();
  }
}
