/*
 * HTTP result observer created by a robot news click listener; its success, failure and finish
 * callbacks only call HttpObserver's own handling and add no behaviour of their own.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class CoverHttpResultCallback extends HttpObserver<HttpResultEntity<Object>> {
    final RobotNewsClickListener listener;

    CoverHttpResultCallback(RobotNewsClickListener newsClickListener) {
        this.listener = newsClickListener;
    }

    @Override
    protected void onFailure(int i, String s) throws Exception {
        super.onFailure(i, s);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
    }
}
