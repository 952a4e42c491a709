/*
 * Connects the comment list's pull-to-refresh and load-more gestures to window.requestComments,
 * passing true for refresh and false for the next page.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class CommentPopupLoadListener implements SuperRecyclerView.LoadMoreListener {
  final VideoDetailCommentPopupWindow window;

  CommentPopupLoadListener(VideoDetailCommentPopupWindow window) {
    this.window = window;
  }

  @Override
  public void onRefresh() {
    window.requestComments(true);
  }

  @Override
  public void onLoadMore() {
    window.requestComments(false);
  }
}
