package cn.pelnevik.www.covermedia.login.api;

import app.http.HttpManager;
import app.http.HttpObserver;

import java.util.HashMap;

/**
 * Unlike UserApi, these call absolute Weixin open-platform URLs through getData, sending field
 * with the request.
 */
public class WeixinApi {
    public static void accessToken(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().getData("https://api.weixin.qq.com/sns/oauth2/access_token", field).a(clazz)
                .b(e.a.i.b_2.a()).a(e.a.a.b.b_2.a()).a(customerListener);
    }

    public static void userInfo(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().getData("https://api.weixin.qq.com/sns/userinfo", field).a(clazz)
                .b(e.a.i.b_2.a()).a(e.a.a.b.b_2.a()).a(customerListener);
    }
}
