/*
 * Handles the response to the comment-reply list request made by MyCommentReplyFragment. The
 * isRefresh flag is fixed at construction. It decides which loading indicator is stopped and
 * whether results replace the list or are appended to it. Every handler first returns if the
 * fragment is finishing, so no view is touched after teardown. On success with a non-empty page,
 * the server's last_id is stored in lastId for the next page request.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentIssueListEntity;
import cn.pelnevik.www.covermedia.data.entity.UserMessageEntity;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import java.util.ArrayList;
import java.util.List;

class CommentReplyCallback extends HttpObserver<HttpResultEntity<CommentIssueListEntity>> {
  final MyCommentReplyFragment fragment;
  final boolean isRefresh;

  CommentReplyCallback(MyCommentReplyFragment fragment, boolean isRefresh) {
    this.fragment = fragment;
    this.isRefresh = isRefresh;
  }

  @Override
  protected void onFailure(int code, String msg) throws Exception {
    super.onFailure(code, msg);
    if (fragment.isFinishing()) {
      return;
    }
    if (isRefresh) {
      fragment.mSuperRecyclerView.setRefreshing(false);
    } else {
      fragment.mSuperRecyclerView.finishLoading();
    }
    // The empty info appears only when the adapter holds no rows after a failure; rows already
    // shown stay visible.
    if (EmptyCheckUtil.isEmptyList(fragment.adapter.getData())) {
      // 空状态页面
      fragment.mSuperRecyclerView.setEmptyInfo(fragment.getEmptyText(), fragment.getEmptyIconRes());
    }
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<CommentIssueListEntity> entity) throws Exception {
    super.onSuccess(entity);
    if (fragment.isFinishing()) {
      return;
    }
    if (isRefresh) {
      fragment.mSuperRecyclerView.setRefreshing(false);
    } else {
      fragment.mSuperRecyclerView.finishLoading();
    }
    // A null body or null object leaves the list and lastId untouched; only the indicator has been
    // stopped.
    if (entity != null && entity.getObject() != null) {
      CommentIssueListEntity issueListEntity = entity.getObject();
      if (isRefresh) {
        // An empty refresh still calls onDataLoaded with an empty list, so old rows are replaced,
        // and it returns before lastId is updated.
        if (EmptyCheckUtil.isEmptyList(issueListEntity.getReply_list())) {
          fragment.onDataLoaded(new ArrayList<UserMessageEntity>());
          return;
        }

        fragment.onDataLoaded(
            fragment.convertToUserMessages(issueListEntity.getReply_list()));
      } else {
        // 加载更多
        if (EmptyCheckUtil.isEmptyList(issueListEntity.getReply_list())) {
          // An empty next page adds nothing and leaves lastId as it was.
          return;
        }
        List<UserMessageEntity> userMessageEntities = fragment
            .convertToUserMessages(issueListEntity.getReply_list());
        fragment.adapter.addData(userMessageEntities);
      }
      // 设定ID值
      fragment.lastId = issueListEntity.getLast_id();
    }
  }
}
