/*
 * Two GET calls against fixed WeChat OAuth URLs, one for the access token and one for user info.
 * Each parses the reply into the caller's class, runs on RxJava's io scheduler and delivers to the
 * observer on the Android main thread.
 */
package cn.pelnevik.www.covermedia.login.api;

import app.http.HttpManager;
import app.http.HttpObserver;

import java.util.HashMap;

public class WeixinApi {
    public static void accessToken(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().getData("https://api.weixin.qq.com/sns/oauth2/access_token", field).asEntity(clazz)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(customerListener);
    }

    public static void userInfo(HashMap field, Class clazz, HttpObserver customerListener) {
        HttpManager.getInstance().getData("https://api.weixin.qq.com/sns/userinfo", field).asEntity(clazz)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(customerListener);
    }
}
