/*
 * Runnable that ends both the refresh and load-more indicators on the comment list. It is skipped
 * when rv is null.
 */
package cn.pelnevik.www.covermedia.ui.view;

class CommentRefreshRunnable implements Runnable {
  final VideoDetailCommentPopupWindow window;

  CommentRefreshRunnable(VideoDetailCommentPopupWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    if (window.rv != null) {
      window.rv.refreshComplete();
      window.rv.loadMoreComplete();
    }
  }
}
