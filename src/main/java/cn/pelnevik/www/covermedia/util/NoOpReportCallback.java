/*
 * Receives the result of an HTTP call and ignores both the success and the failure outcome.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

class NoOpReportCallback extends app.http.HttpObserver<HttpResultEntity<Object>> {
    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        // do nothing
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
        // do nothing
    }
}
