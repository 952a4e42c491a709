/*
 * On a pull-up request, asks the popup to load more comments only while it holds fewer comments
 * than its reported total, showing the list footer before the load starts.
 */
package cn.pelnevik.www.covermedia.ui.view;

import cn.pelnevik.www.covermedia.ui.widget.CoverListView;

/**
 * 上拉加载更多回调
 */
class CommentLoadMoreListener implements CoverListView.LoadMoreListener {

    final EventCommentPopupWindow popWindow;

    CommentLoadMoreListener(EventCommentPopupWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onLoadMore() {
        if (popWindow.comments.size() < popWindow.total) {
            popWindow.listView.setFooterVisible(true);
            popWindow.loadEventComments();
        }
    }
}
