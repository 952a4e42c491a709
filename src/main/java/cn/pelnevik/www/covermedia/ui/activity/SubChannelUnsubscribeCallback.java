/*
 * Handles the result of an unsubscribe request for SubChannelActivity. Status 0 shows a success
 * toast and runs a ChannelRefreshRunnable on TaskExecutor; anything else shows a failure toast.
 * onFinish hides the activity's blank view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class SubChannelUnsubscribeCallback extends HttpObserver<HttpResultEntity<Object>> {
    final SubChannelActivity activity;
    SubChannelUnsubscribeCallback(SubChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int resultCode, String failMsg) throws Exception {
        // A transport failure adds no toast of its own here, only what the base class does.
        super.onFailure(resultCode, failMsg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideBlankView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
        super.onSuccess(objectHttpResultEntity);
        if (activity.isFinishing()){
            return;
        }
        // A null entity is treated like a non-zero status and shows the failure toast.
        if (objectHttpResultEntity != null && objectHttpResultEntity.getStatus() == 0){
            ToastDialogHelper.showToast(activity, activity.getString(R.string.toast_unsubscribe_success));
            // The refresh runs through TaskExecutor instead of inline, and the runnable receives
            // this callback.
            TaskExecutor.getInstance().execute(new ChannelRefreshRunnable(this));
        } else {
            ToastDialogHelper.showToast(activity, activity.getString(R.string.toast_unsubscribe_fail));
        }
    }
}
