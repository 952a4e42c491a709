/*
 * Bridges provider results to the activity that started the login. It forwards only codes 4, 273
 * and 274 to that activity through its ResultCallback, and silently ignores codes 0, 1 and 5 as
 * well as unknown codes.
 */
package cn.pelnevik.www.covermedia.login;

import android.app.Activity;

import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.login.share.ProviderCallback;
import cn.pelnevik.www.covermedia.ui.activity.LoginActivity;

/**
 * 登录结果
 */
class LoginResultCallback implements ProviderCallback {

    final LoginManager manager;
    final Activity activity;

    LoginResultCallback(LoginManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onLoginCallback(int code, Object object) {
        // Results are ignored unless the activity given at login is a LoginActivity, which is then
        // cast to ResultCallback.
        if (!(activity instanceof LoginActivity)) {
            return;
        }

        switch (code) {
            case 0:// 成功
                break;
            case 1:// 失败
                break;
            case 4:// 取消
                ((ResultCallback) activity).onLoginCallback(4, null);
                break;
            case 5:// 关闭
                break;
            // For 273 the activity receives the provider's stored LoginResult rather than the
            // object passed in.
            case 273:// 登录成功
                ((ResultCallback) activity).onLoginCallback(273, manager.provider.getLoginResult());
                break;
            case 274:// 登录失败
                ((ResultCallback) activity).onLoginCallback(274, object);
                break;
        }
    }
}
