/*
 * Handles the response to the live list request. On success it runs the returned NewsListEntity
 * through the activity's insertDateHeaders and gives the result to the adapter. On finish, whether
 * or not the request succeeded, it stops the list's refresh indicator. Both steps return early
 * once the activity is finishing, so views of a closing screen are never touched.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;

import app.http.HttpObserver;

class AdvanceLiveListCallback extends HttpObserver<HttpResultEntity<NewsListEntity>> {

  final AdvanceLiveListActivity activity;
  AdvanceLiveListCallback(AdvanceLiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onFailure(int code, String message) throws Exception {
    super.onFailure(code, message);

  }

  @Override
  protected void onFinish() {
    super.onFinish();
    if (activity.isFinishing()) {
      return;
    }
    if (activity.mSuperRecyclerView != null) {
      activity.mSuperRecyclerView.setRefreshing(false);
    }
  }

  @Override
  protected void onSuccess(HttpResultEntity<NewsListEntity> allNewsEntityHttpResult) throws Exception {
    super.onSuccess(allNewsEntityHttpResult);
    if (activity.isFinishing() || allNewsEntityHttpResult == null) {
      return;
    }
    // A null payload or an already-released list view leaves the adapter holding its previous
    // data.
    if (allNewsEntityHttpResult.getObject() != null && activity.mSuperRecyclerView != null) {
      activity.adapter.setData(activity.insertDateHeaders(allNewsEntityHttpResult.getObject()));
    }
  }
}
