/*
 * Receives a page of comments for the video comment popup. It stops the indicator that matches the
 * request kind and hands successful data to the window. It shows the empty view when the adapter
 * ends up with no items.
 */
package cn.pelnevik.www.covermedia.ui.view;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

class CommentListCallback extends HttpObserver<HttpResultEntity<CommentList>> {
  final VideoDetailCommentPopupWindow window;
  final boolean refresh;

  CommentListCallback(VideoDetailCommentPopupWindow window, boolean refresh) {
    this.window = window;
    this.refresh = refresh;
  }

  @Override
  protected void onFailure(int code, String message) throws Exception {
    // A null rv turns both outcomes into no-ops, so nothing is stopped, stored or shown.
    if (window.rv != null) {
      if (refresh) {
        window.rv.setRefreshing(false);
      } else {
        window.rv.loadMoreComplete();
      }
      // On failure the existing items stay, so the empty view appears only when nothing had been
      // loaded before.
      if (EmptyCheckUtil.isEmptyList(window.adapter.getItems())) {
        window.rv.showEmptyView();
      }
    }
  }

  @Override
  protected void onSuccess(HttpResultEntity<CommentList> result) throws Exception {
    if (window.rv != null) {
      if (refresh) {
        window.rv.setRefreshing(false);
      } else {
        window.rv.loadMoreComplete();
      }
      // The empty check runs after onCommentsLoaded, so it sees the list as this page left it.
      window.onCommentsLoaded(refresh, result.getObject());
      if (EmptyCheckUtil.isEmptyList(window.adapter.getItems())) {
        window.rv.showEmptyView();
      }
    }
  }
}
