/*
 * Receives the comment list for the dynamic detail screen and stores it on the fragment when
 * present. It counts down the fragment's countDownEntity on both success and failure, so whatever
 * waits on it is released even when comments fail to load.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.CommentList;

class DynamicDetailCommentCallback2 extends HttpObserver<HttpResultEntity<CommentList>> {
  final DynamicDetailFragment fragment;

  DynamicDetailCommentCallback2(DynamicDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void onFailure(int code, String msg) throws Exception {
    super.onFailure(code, msg);
    if (fragment.isFinishing()) {
      return;
    }
    fragment.countDownEntity.countDown();
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<CommentList> entity) throws Exception {
    super.onSuccess(entity);
    if (fragment.isFinishing()) {
      return;
    }
    // A null body keeps the previous commentList, but the countdown below still happens.
    if (entity != null && entity.getObject() != null) {
      fragment.commentList = entity.getObject();
    }
    fragment.countDownEntity.countDown();
  }
}
