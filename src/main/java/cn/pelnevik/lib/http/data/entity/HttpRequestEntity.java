package cn.pelnevik.lib.http.data.entity;

import android.content.Context;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form fields HttpManager and FileTransfer send: the caller's parameters as strings
 * (lists and maps as JSON) plus the login token under "token" when there is one.
 */
public class HttpRequestEntity {

    private final Map<String, Object> params;
    private final String token;

    public HttpRequestEntity(Context context, Map<String, Object> params, String token) {
        this.params = params;
        this.token = token;
    }

    public HashMap<String, String> getMapParams() {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Collection || value instanceof Map) {
                    map.put(entry.getKey(), GsonManager.getGson().toJson(value));
                } else {
                    map.put(entry.getKey(), String.valueOf(value));
                }
            }
        }
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        return map;
    }

    /**
     * The fields of getMapParams as a URL query string, e.g. "a=1&token=x".
     */
    public String getParams() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : getMapParams().entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
