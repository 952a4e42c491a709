/*
 * Handles the reply to a feedback submission. onFinish hides the loading view, and a status-0
 * reply shows a thank-you toast and closes FeedbackActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

import com.hongyuan.news.R;

class FeedbackSubmitCallback extends HttpObserver<HttpResultEntity<Object>> {
    final FeedbackActivity activity;

    FeedbackSubmitCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> t) throws Exception {
        super.onSuccess(t);
        // A null reply or a non-zero status leaves the screen open and shows no message here.
        if (t == null || t.getStatus() != 0) {
            return;
        }
        ToastDialogHelper.showTextToast(activity, activity.getString(R.string.toast_feed_thank));
        activity.finish();
    }
}
