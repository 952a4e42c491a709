/*
 * Runnable that shows the comment list's empty view when run, provided the window's rv exists.
 */
package cn.pelnevik.www.covermedia.ui.view;

class CommentLoadMoreRunnable implements Runnable {
  final VideoDetailCommentPopupWindow window;

  CommentLoadMoreRunnable(VideoDetailCommentPopupWindow window) {
    this.window = window;
  }

  @Override
  public void run() {
    if(window.rv!=null){
      window.rv.showEmptyView();
    }
  }
}
