/*
 * Static event-reporting hub: init stores the Context and a new listener list, appAuth starts
 * authentication while token is empty, and the report methods turn event arguments into a
 * one-element JSON array of device and event fields. Reports do nothing until TokenStore holds a
 * token, which AppAuthCallback saves after a successful auth. No upload happens here; send passes
 * the JSON, base URL and flags to each registered ReportListener. Failed records can be kept in
 * preferences under UN_SUCCESS_DATA/ABA.
 */
package stats2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tianma.statistics.ui.UserWatchingActivity;

import java.util.ArrayList;
import java.util.List;

import common.base.util.DebugConfig;
import common.base.util.DeviceIdUtils;
import common.base.util.PrefsUtils;
import common.base.util.SdkState;
import common.base.util.SystemInfoUtils;
import common.base.util.TokenStore;

import stats2.net.AuthClient;
import stats2.net.impl.AuthClientFactory;

/**
 * 埋点统计，全局方法.
 * 1.appAuth 应用进行鉴权
 * 2.reportEvent 事件上报
 */
public class Statistics {
    public static String baseUrl = "https://stats.example";

    /**
     * Stays empty until AppAuthCallback sets it to OK after a code-200 reply; appAuth only checks
     * whether it is empty.
     */
    static String token = "";
    public static Gson gson = new Gson();

    /**
     * @param eventType   事件类型：1.[应用]；2.[中心]模块；3.[子系统]模块 ；
     * @param eventId     事件ID
     * @param eventName   事件名称
     * @param mobile      手机号
     * @param eventClassType   事件分类
     * @param time     统计时间 单位秒
     * @param useTime 使用时间长度
     * @param userCode    用户编码
     * @param channel     渠道号
     */
    public static void reportEventWithMobile(int eventType, int eventId, String eventName, String mobile,
                                             int eventClassType, long time, int useTime, String userCode, String channel) {
        // While no auth token is stored, the report is skipped entirely and nothing is logged;
        // this relies on init having set context.
        if(TextUtils.isEmpty(TokenStore.getToken(context))){
            return;
        }
        // This object only feeds the log line and has no device fields; send builds the uploaded
        // record again from the same arguments.
        JsonObject json = new JsonObject();
        //必传参数
        json.addProperty("event_type", eventType);
        json.addProperty("event_id", eventId);
        //非必传参数
        if (!TextUtils.isEmpty(eventName)) {
            json.addProperty("event_name", eventName);
        }

        if (!TextUtils.isEmpty(mobile)) {
            json.addProperty("mobile", mobile);
        }

        //必传
        json.addProperty("event_class_type", eventClassType);

        json.addProperty("census_time", time);
        if (time > 0) {
            json.addProperty("use_times", useTime);
        }

        if (!TextUtils.isEmpty(userCode)) {
            json.addProperty("user_code", userCode);
        }
        if (!TextUtils.isEmpty(channel)) {
            json.addProperty("channel", channel);
        }
        // The login event (type 1, id 0) is not logged; any other pair is, e.g. type 1 with id 5.
        if (eventType != 1 || eventId != 0) {
            StatLogger.info(logTag, "request: " + gson.toJson(json));
        }

        send(eventType, eventId, eventName, mobile, eventClassType, time, useTime, userCode, channel, "",false);
    }

     /**
      * Works like reportEventWithMobile with no mobile number; it forwards eventClassType 0, which
      * send still writes as event_class_type.
      */
     public static void reportEvent(int eventType, int eventId, String eventName, long time, int useTime,
                                    String userCode, String channel) {
         if(TextUtils.isEmpty(TokenStore.getToken(context))){
             return;
         }
        //必传参数
        JsonObject json = new JsonObject();
        json.addProperty("event_type", eventType);
        json.addProperty("event_id", eventId);
        //非必传参数
        if (!TextUtils.isEmpty(eventName)) {
            json.addProperty("event_name", eventName);
        }
        json.addProperty("census_time", time);
        if (time > 0) {
            json.addProperty("use_times", useTime);
        }

        if (!TextUtils.isEmpty(userCode)) {
            json.addProperty("user_code", userCode);
        }
        if (!TextUtils.isEmpty(channel)) {
            json.addProperty("channel", channel);
        }
        if (eventType != 1 || eventId != 0) {
            StatLogger.info(logTag, "request: " + gson.toJson(json));
        }

         send(eventType, eventId, eventName, null, 0, time, useTime, userCode, channel, "",false);
    }

    /**
     * When isFail is false, the record is built here and replaces requestJson; when isFail is
     * true, the given requestJson is forwarded unchanged.
     */
    private static void send(int eventType, int eventId, String eventName, String mobile, int eventClassType,
                             long time, int useTime, String userCode, String channel, String requestJson,boolean isFail) {
        List<JsonObject> datas = new ArrayList<>();
        if (!isFail) {
            JsonObject json = buildDeviceInfo();
            //必传参数
            json.addProperty("event_type", eventType);

            json.addProperty("event_id", eventId);
            //非必传参数
            if (!TextUtils.isEmpty(eventName)) {
                json.addProperty("event_name", eventName);
            }

            if (!TextUtils.isEmpty(mobile)) {
                json.addProperty("mobile", mobile);
            }

            json.addProperty("event_class_type", eventClassType);

            json.addProperty("census_time", time);
            // The uploaded record gets use_times only for a positive useTime, so a value of 0
            // leaves the key out.
            if (useTime > 0) {
                json.addProperty("use_times", useTime);
            }

            if (!TextUtils.isEmpty(userCode)) {
                json.addProperty("user_code", userCode);
            }

            if (!TextUtils.isEmpty(channel)) {
                json.addProperty("channel", channel);
            } else {
                // An empty or null channel falls back to a fixed default, so the record always has
                // a channel key.
                json.addProperty("channel", "tianma_bucket");
            }

            datas.add(json);
            // The result is a JSON array even for a single event, in the form [{...}].
            requestJson = gson.toJson(datas);
        }
        if (listeners != null) {
            for (ReportListener listener : listeners) {
                // The last flag is false only for the login event: type 1 with id 0 gives !true ||
                // false = false, while type 2 with id 0 gives true.
                listener.onReport(context, baseUrl, requestJson,isFail, !(eventType == 1) || (eventId != 0));
            }
        }
    }

    /**
     * Builds the shared device fields for each uploaded record; app_version and os_type are fixed,
     * and the other values come from the utility classes and context.
     */
    private static JsonObject buildDeviceInfo() {
        JsonObject json = new JsonObject();
        // push 固定参数
        json.addProperty("app_version", "1.0");
        json.addProperty("device_uid", DeviceIdUtils.getDeviceUid(context));
        json.addProperty("os_type", "Android");
        json.addProperty("os_version", "Android " + SystemInfoUtils.getOsVersion());
        json.addProperty("brand", SystemInfoUtils.getBrand());
        json.addProperty("device_type", DeviceIdUtils.getDeviceType());
        json.addProperty("isp", SystemInfoUtils.getIsp(context));
        json.addProperty("network", SystemInfoUtils.getNetworkType(context));
        json.addProperty("screen", SystemInfoUtils.getScreenSize(context));

        return json;
    }

    public static void init(Context con) {
        context = con;
        // Calling init again replaces the list and drops any listeners added earlier.
        listeners = new ArrayList<>();
        SdkState.initialized = true;
        DebugConfig.enabled = false;
        StatLogger.info(logTag, "初始化成功");
    }

    // The score screen's form: the mobile number has no use here beyond the plain init.
    public static void init(Context con, String mobile) {
        init(con);
    }

    public static void openUserWatching(final Context context, String phone) {
        Intent intent = new Intent(context, UserWatchingActivity.class);
        Bundle args = new Bundle();
        args.putString("phone", phone);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    private static List<ReportListener> listeners;

    /**
     * A listener already present by equals is ignored; the list is created by init, so this must
     * be called after init.
     */
    public static void addListener(ReportListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface ReportListener {
        void onReport(Context context, String baseUrl, String requestJson,boolean isFail, boolean log);
    }

    public static void saveFailedData(JsonObject bean) {
        // The stored value is a JSON array of earlier failed records; an empty string, such as the
        // one clearFailedData writes, starts a new list.
        String data = PrefsUtils.getString(context, "UN_SUCCESS_DATA", "ABA");
        List<JsonObject> list;
        if (!TextUtils.isEmpty(data)) {
            JsonObjectListType beanListType = new JsonObjectListType();
            list = Statistics.gson.fromJson(data, beanListType.getType());
        } else {
            list = new ArrayList<>();
        }
        list.add(bean);
        // The whole list is written back, so two saves starting from an empty store leave a
        // two-element array.
        PrefsUtils.putString(context, "UN_SUCCESS_DATA", "ABA", Statistics.gson.toJson(list));
    }

    public static void clearFailedData(String key) {
        PrefsUtils.putString(context, "UN_SUCCESS_DATA", key, "");
    }

    public static void appAuth(String appKey, String appSecret) {
        // After a successful auth, token is OK and later calls do nothing; after a failure it
        // stays empty and the next call tries again.
        if (TextUtils.isEmpty(token)) {
            AuthClient authClient = AuthClientFactory.create(context, baseUrl);
            StatLogger.info(logTag, "appAuth appKey:" + appKey);
            authClient.auth(appKey, appSecret, new AppAuthCallback());
        }
    }

    /**
     * Set only by init, so every method that uses context needs init to have run first.
     */
    @SuppressLint("StaticFieldLeak")
    static Context context;

    public static String logTag = "STATISTICS_PLATFORM";
}
