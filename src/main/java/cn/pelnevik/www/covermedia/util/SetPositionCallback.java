/*
 * Response handler for the "setPosition" upload. Each override only calls super, so success,
 * failure and finish behave exactly as HttpObserver's defaults.
 */
package cn.pelnevik.www.covermedia.util;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class SetPositionCallback extends HttpObserver<HttpResultEntity<Object>> {

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> entity) throws Exception {
        super.onSuccess(entity);
    }

    @Override
    protected void onFailure(int statusCode, String msg) throws Exception {
        super.onFailure(statusCode, msg);
    }
}
