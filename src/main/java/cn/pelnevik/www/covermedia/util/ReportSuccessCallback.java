/*
 * Handles the response to a submitted report. After the base class has handled the result, it
 * shows a success toast using the click listener's context. The toast appears only when the
 * response is present and its status is 0.
 */
package cn.pelnevik.www.covermedia.util;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import com.hongyuan.news.R;

class ReportSuccessCallback extends HttpObserver<HttpResultEntity<Object>> {
    
    final ReportSubmitClickListener listener;

    ReportSuccessCallback(ReportSubmitClickListener reportSubmitClickListener) {
        super();
        this.listener = reportSubmitClickListener;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        if(httpResultEntity != null && httpResultEntity.getStatus() == 0) {
            ToastDialogHelper.showResToast(this.listener.context, R.string.article_news_report_success);
        }
    }
}
