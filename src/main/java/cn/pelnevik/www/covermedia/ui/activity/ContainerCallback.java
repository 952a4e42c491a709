/*
 * HTTP observer for ContainerActivity requests whose failure handling defers entirely to
 * HttpObserver; the activity reference is kept for the observer's lifetime.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class ContainerCallback extends HttpObserver<HttpResultEntity<Object>> {
  final ContainerActivity activity;

  ContainerCallback(ContainerActivity _activity) {
    activity = _activity;
  }

  protected void onFailure(int code, String message) throws Exception {
    super.onFailure(code, message);
  }
}
