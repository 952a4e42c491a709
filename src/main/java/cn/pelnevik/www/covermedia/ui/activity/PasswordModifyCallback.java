/*
 * Handles the password change reply, and onFinish hides the blank state view whatever the outcome.
 * Failures go to the base handler. On success, a status of 0 shows the success toast and closes
 * the screen, and any other status shows the server's message as a toast and keeps the screen
 * open.
 */
package cn.pelnevik.www.covermedia.ui.activity;


import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class PasswordModifyCallback extends HttpObserver<HttpResultEntity<Object>> {
    final PasswordModifyActivity activity;

    PasswordModifyCallback(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int code, String message) throws Exception {
        super.onFailure(code, message);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideBlankView(this.activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        super.onSuccess(result);
        // Toasts are skipped once the activity is already closing.
        if (this.activity.isFinishing())
            return;
        if (result != null && result.getStatus() == 0) {
            ToastDialogHelper.showTextToast(this.activity, this.activity.getString(R.string.toast_password_success));
            this.activity.finish();
        } else {
            ToastDialogHelper.showTextToast(this.activity, result.getMessage());
        }
    }
}
