/*
 * HTTP observer for a request made by the web view fragment. Its success, failure and finish
 * callbacks each call only the HttpObserver implementation, so every outcome gets the base
 * behaviour and nothing on the fragment is updated.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class WebViewResultCallback extends HttpObserver<HttpResultEntity<Object>> {
    final WebViewFragment fragment;

    WebViewResultCallback(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> t) throws Exception {
        super.onSuccess(t);
    }
}
