/*
 * Handles the result of the report-tips request: on success, when the status is 0 and the payload
 * is present, it stores the returned tip list through ArticleReportUtil.saveTips using the context
 * given at construction.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;

class ReportTipsCallback extends app.http.HttpObserver<HttpResultEntity<ReportItemEntity>> {

    final Context context;

    ReportTipsCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        super.onFailure(errorCode, errorMsg);
    }

    @Override
    protected void onSuccess(HttpResultEntity<ReportItemEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // Null results, a null payload and non-zero statuses are ignored, so tips saved earlier
        // stay as they are.
        if (httpResultEntity != null && httpResultEntity.getObject() != null
                && httpResultEntity.getStatus() == 0) {
            ArticleReportUtil.saveTips(context, httpResultEntity.getObject()
                    .getTip_list());
        }
    }
}
