/*
 * Receives one page of comments for CommentFragment, where the refresh flag decides whether a
 * pull-to-refresh or a load-more state is ended. On success the page is appended to the fragment's
 * collected comments and either replaces or extends the adapter. The reply id of the page's last
 * item becomes the fragment's paging offset, and the empty view and load-more switch are updated
 * from the collected count.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentList;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import app.http.HttpObserver;

class CommentListCallback extends HttpObserver<HttpResultEntity<CommentList>> {
  CommentListCallback(CommentFragment fragment, boolean refresh) {
    commentFragment = fragment;
    this.refresh = refresh;
  }

  final CommentFragment commentFragment;
  final boolean refresh;

  @Override
  protected void onFailure(int errorType, String message) throws Exception {
    // Stops when the fragment or its activity is finishing, so views are never touched after
    // teardown.
    if (commentFragment.isFinishing()) {
      return;
    }
    if (commentFragment.getActivity() != null && !commentFragment.getActivity().isFinishing()) {
      if ((commentFragment != null && commentFragment.mListview != null)) {
        if (commentFragment != null && commentFragment.mListview != null) {
          // Ends the refresh or load-more state. The empty view appears only if no comments have
          // been gathered so far.
          if (refresh) {
            commentFragment.mListview.setRefreshing(false);
          } else {
            commentFragment.mListview.loadMoreComplete();
          }
          if (EmptyCheckUtil.isEmptyList(commentFragment.comments.list))
            commentFragment.mListview.showEmptyView();
        } else {
          super.onFailure(errorType, message);
        }
      }
    }
  }

  @Override
  protected void onSuccess(HttpResultEntity<CommentList> commentListHttpResultEntity)
      throws Exception {
    if (commentFragment.isFinishing()) {
      return;
    }
    if (commentFragment.getActivity() != null && !commentFragment.getActivity().isFinishing()) {
      if ((commentFragment != null &&  commentFragment.mListview != null)) {
        if (refresh) {
          commentFragment.mListview.setRefreshing(false);
        } else {
          commentFragment.mListview.loadMoreComplete();
        }
        if (commentListHttpResultEntity.getObject() != null) {
          CommentList commentList = commentListHttpResultEntity.getObject();
          // The offset is only moved forward when the page actually contains items.
          if (commentList.list != null && commentList.list.size() > 0)
            commentFragment.pageOffset =
              commentList.list.get(commentList.size() - 1).reply_id;
          // norm runs before the list is copied into the fragment and adapter, so they receive the
          // normalised list.
          commentList.norm();
          commentFragment.comments.addAll(commentList.list);
          commentFragment.comments.total = commentList.total;
          if (refresh) {
            commentFragment.adapter.setData(commentList.list);
          } else {
            commentFragment.adapter.addData(commentList.list);
          }
          if (commentFragment.comments.size() > 0) {
            commentFragment.lastReplyId = commentFragment.comments.total;
            commentFragment.mListview.hideEmptyView();
          } else {
            commentFragment.pageOffset = 0L;
            commentFragment.mListview.showEmptyView();
          }

          // Load-more turns off only when there is an offset and the collected list reports no
          // more; e.g. offset 0 keeps load-more enabled.
          if (commentFragment.pageOffset > 0 && !commentFragment.comments.hasMore()) {
            commentFragment.mListview.setLoadMore(false);
          } else {
            commentFragment.mListview.setLoadMore(true);
          }
        } else {
          // A response without a payload shows the empty view and leaves the collected comments
          // unchanged.
          commentFragment.mListview.showEmptyView();
        }
      }
    }
  }
}
