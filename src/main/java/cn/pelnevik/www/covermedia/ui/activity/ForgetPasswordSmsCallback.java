/*
 * Handles the SMS send response for ForgetPasswordActivity. Status 0 shows a success toast and
 * starts the activity's code countdown. Any other status shows the server's message, and a request
 * failure shows a fixed failure toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;


import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class ForgetPasswordSmsCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ForgetPasswordActivity activity;
    ForgetPasswordSmsCallback(final ForgetPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onFailure(int status_code, String error) throws Exception {
        // Unlike onSuccess, this path shows its toast without checking isFinishing.
        super.onFailure(status_code, error);
        ToastDialogHelper.showResToastShort(activity, R.string.sms_send_fail);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing()) {
            return;
        }
        if (result != null && result.getStatus() == 0) {
            ToastDialogHelper.showResToastShort(activity, R.string.sms_send_success);
            // The countdown starts only after a send reported with status 0, so failed requests
            // never start it.
            activity.codeCountDown.startCountdown();
        } else {
            ToastDialogHelper.showTextToast(activity, result.getMessage());
        }

    }
}
