// Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), written for this project:
// the SDK is not served by any reachable registry. It behaves as on a device without QQ.
package com.tencent.connect.auth;

/**
 * The access token and openid of a QQ sign-in.
 */
public class QQToken {

    private final String accessToken;
    private final String openId;

    public QQToken(String accessToken, String openId) {
        this.accessToken = accessToken;
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
