/*
 * Handles the subscribe response for SubChannelActivity: status 0 shows a success toast and posts
 * CacheSaveRunnable to TaskExecutor, any other result shows a failure toast, and the blank view is
 * hidden when the request finishes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;

import com.hongyuan.news.R;

class SubscribeCallback extends HttpObserver<HttpResultEntity<Object>> {
    final SubChannelActivity activity;

    SubscribeCallback(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Hiding the blank view here keeps it out of the separate success and failure paths.
        StateViewManager.getInstance().hideBlankView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        super.onSuccess(result);
        // No toast and no cache save once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        // A null result is treated as a failure.
        if (result != null && result.getStatus() == 0) {
            ToastDialogHelper.showToast(SubscribeCallback.this.activity, SubscribeCallback.this.activity.getString(R.string.toast_subscribe_success));
            TaskExecutor.getInstance().execute(new CacheSaveRunnable(this));
        } else {
            ToastDialogHelper.showToast(SubscribeCallback.this.activity, SubscribeCallback.this.activity.getString(R.string.toast_subscribe_fail));
        }
    }
}
