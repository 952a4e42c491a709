/*
 * Fetches a Weibo user record with a GET to a fixed absolute URL and parses it as UserWeiboData.
 * The request runs on RxJava's io scheduler and results reach the observer on the Android main
 * thread.
 */
package cn.pelnevik.www.covermedia.login.api;

import app.http.HttpManager;
import app.http.HttpObserver;

import cn.pelnevik.www.covermedia.login.entity.UserWeiboData;

import java.util.HashMap;

public class WeiboApi {
    public static void showUser(HashMap field, HttpObserver obsever) {
        HttpManager.getInstance().getData("https://api.weibo.com/2/users/show.json", field).asEntity(UserWeiboData.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(obsever);
    }
}
