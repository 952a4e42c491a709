/*
 * Handles the server reply to a collect or uncollect post made by NewsCollector.collectNews. On
 * success it either reports a collect to the score task manager or toasts an uncollect message,
 * and then caches the news detail.
 */
package cn.pelnevik.www.covermedia.interaction;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.FMApplication;
import cn.pelnevik.www.covermedia.data.entity.NewsDetail;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class CollectCallback extends HttpObserver<HttpResultEntity<Object>> {
    final NewsDetail detail;
    final boolean collected;

    CollectCallback(boolean collected, NewsDetail detail) {
        this.collected = collected;
        this.detail = detail;
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
        // collected is the end state that was asked for. true means the favourite was added, so it
        // counts toward the score task. false means it was removed, so only a toast shows.
        if(collected) {
            ScoreTaskManager.getInstance().submitCollect();
        } else {
            ToastDialogHelper.showToast(FMApplication.getInstance(), FMApplication.getInstance().getString(R.string.uncollect_success));
        }

        // This runs after both branches, so the detail is cached after either action.
        NewsActionHelper.getInstance().cacheNewsDetail(detail);
    }
}
