/*
 * Observes an HTTP request whose body is an HttpResultEntity of Object; the failure, finish and
 * success overrides each pass straight to HttpObserver and add no handling of their own.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import app.http.HttpObserver;

class ChannelResultCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ActiveShareCallback owner;

    ChannelResultCallback(ActiveShareCallback shareCallback) {
        super();
        this.owner = shareCallback;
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
    protected void onSuccess(HttpResultEntity<Object> entity) throws Exception {
        super.onSuccess(entity);
    }
}
