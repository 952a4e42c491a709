/*
 * Handles the report dialog's submit button. It collects the ids of the selected entries in
 * ArticleReportUtil.displayTips and posts them to the setMyTips endpoint with tip_type 1 and the
 * news id. ReportSuccessCallback receives the response and shows the success toast.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;

import app.http.HttpManager;

import com.hongyuan.news.R;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class ReportSubmitClickListener implements android.view.View.OnClickListener {
    
    final Context context;
    final long newsId;
    final Dialog dialog;

    ReportSubmitClickListener(Context context, long newsId, Dialog dialog) {
        super();
        this.context = context;
        this.newsId = newsId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        List<Integer> tips = new ArrayList<>();
        ReportItemEntity reportItem;
        for(Iterator<ReportItemEntity> iterator = ArticleReportUtil.displayTips.iterator(); iterator.hasNext(); ) {
            reportItem = iterator.next();
            if(reportItem.isSelect()) {
                tips.add(Integer.valueOf(reportItem.getId()));
            }
        }
        // With nothing selected, a toast asks the user to choose, and the dialog stays open for
        // another try.
        if(ListUtils.isEmptyList(tips)) {
            ToastDialogHelper.showResToast(context, R.string.article_news_report_empty);
            return;
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("tip_type", Integer.valueOf(1));
            params.put("news_id", Long.valueOf(newsId));
            params.put("tips", tips);
            HttpManager.getInstance().postData("setMyTips", params, Object.class, new ReportSuccessCallback(this));
            // The dialog closes right after the request is sent, without waiting for the server's
            // reply.
            this.dialog.dismiss();
            return;
        }
    }
}
