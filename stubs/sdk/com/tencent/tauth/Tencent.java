// Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project:
// the SDK is not served by any reachable registry. It behaves as on a device without QQ.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

/**
 * The QQ entry point: sign-in, sharing and the session (access token, openid, expiry). QQ is not
 * installed, so SSO is not supported and every sign-in or share request is handed back as
 * cancelled to its listener, on the main thread. The session values are kept as set.
 */
public class Tencent {

    private String accessToken;
    private String openId;
    private long expiresIn;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Takes the result of an activity QQ started. QQ never starts one here, so there is nothing
     * to deliver and this returns false.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        handBackCancelled(listener);
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        handBackCancelled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        handBackCancelled(listener);
    }

    /**
     * expiresIn is a decimal number; anything else (null included) is kept as 0.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        try {
            this.expiresIn = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            this.expiresIn = 0;
        }
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public QQToken getQQToken() {
        return new QQToken(accessToken, openId);
    }

    private static void handBackCancelled(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }
}
