/*
 * Connects PersonalNewsFragment's list gestures to its loading. Pull-to-refresh reloads the
 * fragment and posts an IssueRefreshEvent on the default EventBus for other subscribers, while
 * reaching the end loads the next page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.event.IssueRefreshEvent;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import org.greenrobot.eventbus.EventBus;

class IssueRefreshListener2 implements SuperRecyclerView.LoadMoreListener {
  final PersonalNewsFragment fragment;

  IssueRefreshListener2(PersonalNewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refresh();
    EventBus.getDefault().post(new IssueRefreshEvent());
  }

  @Override
  public void onLoadMore() {
    fragment.loadMore();
  }
}
