/*
 * HTTP observer used by ActiveShareCallback. Each override only calls HttpObserver's own handling,
 * so failure, finish and success behave exactly as in the base class.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class PassthroughHttpCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ActiveShareCallback owner;

    PassthroughHttpCallback(ActiveShareCallback activeShareCallback) {
        owner = activeShareCallback;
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
    protected void onSuccess(HttpResultEntity<Object> resultEntity) throws Exception {
        super.onSuccess(resultEntity);
    }
}
