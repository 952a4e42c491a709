/*
 * Holds four token and identity strings as a plain serializable value with matching getters and
 * setters. No field is checked or given a default, so each reads null until it is set. The fields
 * keep snake_case names while the accessors use camelCase, and default Java serialization writes
 * the field names.
 */
package cn.pelnevik.www.covermedia.login.entity;

import java.io.Serializable;

public class TokenWX implements Serializable {
    private String access_token;
    private String openid;
    private String refresh_token;
    private String unionid;

    public String getAccessToken() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public String getUnionid() {
        return unionid;
    }
    public void setAccessToken(String accessToken) {
        this.access_token = accessToken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setRefreshToken(String refreshToken) {
        this.refresh_token = refreshToken;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
