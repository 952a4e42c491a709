// Stand-in for the Weibo SDK 4.x API (com.sina.weibo.sdk), written for this project: no reachable
// registry serves a build with this API. It behaves as on a device without Weibo.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/**
 * A Weibo session: token, user id, refresh token and the time it expires. It is valid while it
 * has a token and its expiry time is still ahead.
 */
public class Oauth2AccessToken {

    private String token;
    private String uid;
    private String refreshToken;
    private long expiresTime;

    public Oauth2AccessToken() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * expiresIn is the session's remaining life in seconds, as a decimal number; 0 or anything
     * that is not a number (null included) leaves the session with no expiry time.
     */
    public void setExpiresIn(String expiresIn) {
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        expiresTime = seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000;
    }

    /** The time the session expires, in milliseconds since the epoch; 0 when unknown. */
    public long getExpiresTime() {
        return expiresTime;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime > System.currentTimeMillis();
    }
}
