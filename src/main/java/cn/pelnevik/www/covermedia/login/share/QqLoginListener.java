/*
 * Turns QQ login UI events into provider callback codes: 4 for cancel, 1 for error and 0 for
 * completion. On completion it stores the token and openid on the Tencent instance and asks
 * QqManager to fetch the user's info.
 */
package cn.pelnevik.www.covermedia.login.share;

import android.text.TextUtils;

import cn.pelnevik.www.covermedia.util.LogUtil;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class QqLoginListener implements IUiListener {

    final QqManager manager;

    QqLoginListener(QqManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel() {
        if (manager.callback != null) {
            manager.callback.onLoginCallback(4, null);
        }
    }

    @Override
    public void onComplete(Object o) {
        try {
            // Reads the token, expiry and openid. A missing key makes getString throw, which is
            // logged and skips fetchUserInfo.
            JSONObject jsonObject = (JSONObject) o;
            String accessToken = jsonObject.getString("access_token");
            String expiresIn = jsonObject.getString("expires_in");
            String openid = jsonObject.getString("openid");
            // The token and openid are set only when all three values are non-empty, but
            // fetchUserInfo is called either way.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn)
                && !TextUtils.isEmpty(openid)) {
                manager.tencent.setAccessToken(accessToken, expiresIn);
                manager.tencent.setOpenId(openid);
            }
            manager.fetchUserInfo(manager.tencent.getQQToken(), manager.callback);

        } catch (Exception e) {
            LogUtil.logError("QQLogin", e.toString());
        }
        // Code 0 is reported after the try block, so it is sent even when parsing or the fetch
        // failed.
        if (manager.callback != null) {
            manager.callback.onLoginCallback(0, null);
        }
    }

    @Override
    public void onError(UiError uiError) {
        // Any UI error maps to code 1 with no details passed on.
        if (manager.callback != null) {
            manager.callback.onLoginCallback(1, null);
        }
    }
}
