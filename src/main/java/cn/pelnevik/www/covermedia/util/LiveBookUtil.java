/*
 * Sends a "bookLive" request with the news id and an undo flag. The response is parsed as clazz by
 * HttpManager.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import app.http.HttpManager;
import app.http.HttpObserver;

import java.util.HashMap;
import java.util.Map;

public class LiveBookUtil {

    public static void bookLive(Context context, long news_id, boolean undo,
                                Class clazz, HttpObserver callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news_id);
        params.put("undo", undo);
        HttpObserver requestCallback = callback;
        // Without a callback, a NoOpReportCallback is used instead, so the request is still sent.
        if (requestCallback == null) {
            requestCallback = new NoOpReportCallback();
        }
        HttpManager.getInstance().postData("bookLive", params, clazz, requestCallback);
    }


}
