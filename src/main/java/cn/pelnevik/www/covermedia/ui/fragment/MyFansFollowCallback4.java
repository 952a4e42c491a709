/*
 * Handles next-page loads of the fans/follow list. Each handler returns early once the fragment is
 * finishing, and both outcomes stop the list's loading indicator first. The server's last_data_id
 * is stored on the fragment for the next request, even when it is negative.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.MoreFollowEntity;
import cn.pelnevik.www.covermedia.data.entity.MyFollowListItemEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * On success this appends the next page to the follow list. On failure it only stops loading and refreshes
 * the empty view.
 */
class MyFansFollowCallback4 extends HttpObserver<HttpResultEntity<MoreFollowEntity>> {
  final MyFansFollowFragment fragment;

  MyFansFollowCallback4(MyFansFollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onFailure(int code, String msg) throws Exception {
    super.onFailure(code, msg);
    if (fragment.isFinishing()) {
      return;
    }
    fragment.superRecyclerView.finishLoading();
    fragment.updateEmptyView();
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<MoreFollowEntity> entity) throws Exception {
    super.onSuccess(entity);
    if (fragment.isFinishing()) {
      return;
    }
    fragment.superRecyclerView.finishLoading();
    if (entity != null && entity.getObject() != null) {
      fragment.lastDataId = entity.getObject().getLast_data_id();
      // 没有更多数据时在列表末尾追加一项
      MyFollowListItemEntity addMoreItem = null;
      // A negative last_data_id is the end marker. With last_data_id -1 and three rows, four items
      // are added: the three rows, then the adapter's load-more item. With no rows, only that item
      // is added.
      if (entity.getObject().getLast_data_id() < 0) {
        addMoreItem = fragment.adapter.createLoadMoreItem();
      }
      List<MyFollowListItemEntity> dataList = new ArrayList<>();
      if (!EmptyCheckUtil.isEmptyList(entity.getObject().getList())) {
        dataList.addAll(entity.getObject().getList());
        // markFansKind gets the copied list and is skipped when the page has no rows.
        fragment.markFansKind(dataList);
      }
      if (addMoreItem != null) {
        dataList.add(addMoreItem);
      }
      fragment.adapter.addItems(dataList);
    }
  }
}
