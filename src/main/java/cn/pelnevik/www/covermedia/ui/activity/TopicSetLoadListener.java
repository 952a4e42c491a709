/*
 * Forwards the list's pull-to-refresh and load-more events straight to TopicSetActivity.refresh()
 * and loadMore().
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class TopicSetLoadListener implements SuperRecyclerView.LoadMoreListener {
  final TopicSetActivity activity;

  TopicSetLoadListener(TopicSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.refresh();
  }

  @Override
  public void onLoadMore() {
    activity.loadMore();
  }
}
