/*
 * Handles the QQ user-info reply started by QqManager.fetchUserInfo. The reply's string form is
 * parsed as JSON into UserQQData, and the callback gets code 5 with the data. The token's open id
 * and access token then go to bindAccount when the manager's loginMode is set, or to loginAccount
 * otherwise. Cancel reports code 4, and errors or a reply that parses to null report code 6.
 */
package cn.pelnevik.www.covermedia.login.share;

import cn.pelnevik.www.covermedia.login.entity.UserQQData;

import com.google.gson.Gson;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * 获取QQ用户信息的回调
 */

class QqUserInfoListener implements IUiListener {

    final QqManager manager;
    final ProviderCallback callback;
    final QQToken token;

    QqUserInfoListener(QqManager manager, ProviderCallback callback, QQToken token) {
        this.manager = manager;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public void onCancel() {
        if (this.callback != null) {
            this.callback.onResult(4, null);
        }
    }

    @Override
    public void onComplete(Object o) {
        UserQQData data = new Gson().fromJson(String.valueOf(o), UserQQData.class);
        if (data != null) {
            if (this.callback != null) {
                this.callback.onResult(5, data);
            }
            if (this.manager.loginMode) {
                this.manager.bindAccount(token.getOpenId(), token.getAccessToken());
            } else {
                this.manager.loginAccount(token.getOpenId(), token.getAccessToken());
            }
        } else {
            this.callback.onResult(6, null);
        }
    }

    @Override
    public void onError(UiError uiError) {
        if (this.callback != null) {
            this.callback.onResult(6, null);
        }
    }
}
