/*
 * Turns the reply to a quick-login request into a provider callback. A non-null result object is
 * stored on the provider and saved before code 273 is sent with that result. A null response, a
 * null object or a request failure sends code 274 with a message.
 */
package cn.pelnevik.www.covermedia.login.share;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;

import app.http.HttpObserver;

/**
 * @包名: cn.pelnevik.www.covermedia.login.share
 * @描述: 第三方登录返回结果
 */
class LoginCallback extends HttpObserver<HttpResultEntity<LoginResult>> {
    final SocialLoginBase provider;

    LoginCallback(SocialLoginBase provider) {
        this.provider = provider;
    }

    @Override
    protected void onSuccess(HttpResultEntity<LoginResult> response) throws Exception {
        // Starts empty so a null response reports 274 with an empty message.
        String msg="";
        if (response != null) {
            msg=response.getMessage();
            // Overwrites any earlier result on the provider, even with null.
            provider.loginResult = response.getObject();
            if (provider.loginResult != null) {
                provider.saveAndRefresh();
                if (provider.callback != null) {
                    provider.callback.onCallback(273, provider.loginResult);
                }

                return;
            }
        }

        if (provider.callback != null) {
            provider.callback.onCallback(274,msg);
        }
    }

    @Override
    protected void onFailure(int errorCode, String errorMessage) throws Exception {
        if (provider.callback != null) {
            provider.callback.onCallback(274,errorMessage);
        }
    }
}
