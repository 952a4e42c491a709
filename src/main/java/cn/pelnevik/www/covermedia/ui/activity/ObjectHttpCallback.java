/*
 * HTTP callback held by an ActiveContainerRefreshClickListener. Each of its overrides only calls
 * through to HttpObserver, so finish, failure and success get exactly the base class behavior.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class ObjectHttpCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ActiveContainerRefreshClickListener clickListener;

    ObjectHttpCallback(ActiveContainerRefreshClickListener activeContainerRefreshClickListener) {
        this.clickListener = activeContainerRefreshClickListener;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onFailure(int errorClode, String errorClodeMessage) throws Exception {
        super.onFailure(errorClode, errorClodeMessage);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResult) throws Exception {
        super.onSuccess(httpResult);
    }
}
