/*
 * Routes NewsListFragment's list gestures: pull-to-refresh reloads the list and then posts a
 * GetHotWordsEvent on the default EventBus to its subscribers, while reaching the end loads more.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.GetHotWordsEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

class NewsListRefreshListener implements SuperRecyclerView.LoadMoreListener {
  final NewsListFragment fragment;

  NewsListRefreshListener(NewsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshList();
    EventBus.getDefault().post(new GetHotWordsEvent());
  }

  @Override
  public void onLoadMore() {
    fragment.loadMore();
  }
}
