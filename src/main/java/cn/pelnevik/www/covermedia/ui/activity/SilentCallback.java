/*
 * HTTP observer for an ActiveShareCallback whose three overrides only call the HttpObserver
 * versions, so failure, finish and success keep the base behaviour with no added handling.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class SilentCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ActiveShareCallback owner;

    SilentCallback(ActiveShareCallback owner) {
        this.owner = owner;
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
