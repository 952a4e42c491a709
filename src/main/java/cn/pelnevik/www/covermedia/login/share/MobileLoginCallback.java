/*
 * Turns the mobile login HTTP response into provider callbacks: 273 with the LoginResult on
 * success, and 274 with a message on failure. A successful result is stored on the provider and
 * saved before it is reported.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.app.Activity;
import android.text.TextUtils;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;

/**
 * 手机号登录回调
 */
class MobileLoginCallback extends HttpObserver<HttpResultEntity<LoginResult>> {


    final MobileLoginProvider provider;
    final Activity activity;

    MobileLoginCallback(MobileLoginProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    protected void onSuccess(HttpResultEntity<LoginResult> result) throws Exception {
        super.onSuccess(result);

        // Results that arrive after the activity is gone or finishing are dropped with no
        // callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A null response reports 274 with an empty message. A response without an object reports
        // 274 with the server's message.
        if (result == null) {
            provider.callback.onLoginCallback(274, "");
        } else if (result.getObject() == null) {
            if (provider.callback != null) {
                provider.callback.onLoginCallback(274,
                        result.getMessage());
            }
        } else {
            // The result is stored and saved before reporting, so the provider's getLoginResult
            // already returns it when the 273 callback runs.
            provider.loginResult = result.getObject();
            provider.saveAndRefresh();
            if (provider.callback != null) {
                provider.callback.onLoginCallback(273,
                        provider.loginResult);
            }
        }
    }

    /**
     * A transport or server failure reports 274 with the error text, or an empty string when the
     * text is null or empty.
     */
    @Override
    protected void onFailure(int code, String error) throws Exception {
        super.onFailure(code, error);
        if (TextUtils.isEmpty(error)) {
            error = "";
        }
        provider.callback.onLoginCallback(274, error);
    }
}
