/*
 * HTTP observer for sending a phone verification code. It shows a fixed success toast when the
 * response status is 0 and a fixed failure toast when the request fails.
 */
package cn.pelnevik.www.covermedia.ui.activity;


import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import app.http.HttpObserver;

class PhoneVerifyCallback extends HttpObserver<HttpResultEntity<Object>> {
    final PhoneBindActivity activity;

    PhoneVerifyCallback(PhoneBindActivity activity) {
        this.activity = activity;
    }

    @Override // app.http.HttpObserver
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        // A null result or nonzero status shows no toast at all.
        if (result != null && result.getStatus() == 0) {
            ToastDialogHelper.showTextToast(this.activity, "发送成功");
        }
    }

    @Override // app.http.HttpObserver
    protected void onFailure(int code, String errorMsg) throws Exception {
        ToastDialogHelper.showTextToast(this.activity, "发送失败");
    }
}
