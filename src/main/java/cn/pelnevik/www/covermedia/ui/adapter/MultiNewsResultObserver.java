/*
 * HTTP observer for the multi-news holder: its failure, finish and success callbacks each pass
 * straight to HttpObserver, so results get only the base class handling and the holder is never
 * touched.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class MultiNewsResultObserver extends HttpObserver<HttpResultEntity<Object>> {
  final RobotRecyclerViewAdapter.MultiNewsHolder holder;

  MultiNewsResultObserver(RobotRecyclerViewAdapter.MultiNewsHolder holder) {
    this.holder = holder;
  }

  @Override
  protected void onFailure(int code, String message) throws Exception {
    super.onFailure(code, message);
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
    super.onSuccess(result);
  }
}
