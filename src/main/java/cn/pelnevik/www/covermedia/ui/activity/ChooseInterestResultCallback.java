/*
 * Handles the server reply after interests are submitted. On status 0 it replaces any
 * ContainerActivity on the app's activity stack with a fresh one and closes the chooser. On any
 * other status it shows the server message as a toast. The loading view is hidden when the request
 * finishes, unless the activity is already finishing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Intent;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class ChooseInterestResultCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ChooseIntrerestActivity activity;

    ChooseInterestResultCallback(ChooseIntrerestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        if (!activity.isFinishing()) {
            StateViewManager.getInstance().hideLoadingView(activity);
        }
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> t) throws Exception {
        super.onSuccess(t);
        if (activity.isFinishing()) {
            return;
        }
        if (t.getStatus() == 0) {
            // An existing ContainerActivity found on the stack is finished first, so the new one
            // is not opened on top of it.
            Activity containerActivity = ActivityStackManager.getInstance()
                    .findActivity(ContainerActivity.class);
            if (containerActivity != null) {
                containerActivity.finish();
            }
            activity.startActivity(new Intent(activity, ContainerActivity.class));
            activity.finish();
        } else {
            ToastDialogHelper.showTextToast(activity, t.getMessage());
        }
    }
}
