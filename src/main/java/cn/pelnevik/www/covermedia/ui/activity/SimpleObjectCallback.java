package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

/**
 * HTTP callback held by a WebViewRefreshClickListener. Success passes straight to HttpObserver,
 * and failure and finish are not overridden, so every outcome gets the base class handling.
 */
class SimpleObjectCallback extends HttpObserver<HttpResultEntity<Object>> {
    final WebViewRefreshClickListener clickListener;

    SimpleObjectCallback(WebViewRefreshClickListener webViewRefreshClickListener) {
        this.clickListener = webViewRefreshClickListener;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResult) throws Exception {
        super.onSuccess(httpResult);
    }
}
