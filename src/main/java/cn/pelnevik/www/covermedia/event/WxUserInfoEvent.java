package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.UserInfoWX;

/**
 * The WeChat user info was loaded.
 */
public class WxUserInfoEvent extends BaseEvent<UserInfoWX> {

    public WxUserInfoEvent(UserInfoWX data) {
        this.data = data;
    }
}
