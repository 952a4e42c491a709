/*
 * Holds a user profile as serializable fields, with getters for all five and setters only for the
 * nickname and the avatar URL. sex is a primitive int, so it reads 0 when unset, while each string
 * field reads null.
 */
package cn.pelnevik.www.covermedia.login.entity;

import java.io.Serializable;

public class UserWXData implements Serializable {
    private String headimgurl;
    private String nickname;
    private String openid;
    private int sex;
    private String unionid;

    public String getAvatorUrl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public int getSex() {
        return sex;
    }

    public String getUnionId() {
        return unionid;
    }
    public void setName(String name) {
        this.nickname = name;
    }
    public void setAvatar(String url) {
        // Writes headimgurl, the field that getAvatorUrl returns.
        this.headimgurl = url;
    }
}
