/*
 * Observer for the HttpResultEntity<Object> response of a request owned by ActiveShareCallback.
 * Each override only calls the HttpObserver implementation, so failure, completion and success get
 * the base handling and nothing more.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class ResultCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ActiveShareCallback owner;

    ResultCallback(ActiveShareCallback activeShareCallback) {
        owner = activeShareCallback;
    }

    @Override
    protected void onFailure(int code, String errorMessage) throws Exception {
        super.onFailure(code, errorMessage);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
        super.onSuccess(objectHttpResultEntity);
    }
}
