// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written for this
// project: the SDK is not served by any reachable registry. No push server is reached: the
// device registers under a local id and no message arrives from outside.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Holds the one CloudPushService of the app; init must be called first. The device id is the
 * device's ANDROID_ID, or, where it has none, a random id made once and kept in the app's
 * SharedPreferences. Registering succeeds at once with that id.
 */
public class PushServiceFactory {

    private static final String PREFERENCES_NAME = "cloud_push";
    private static final String KEY_DEVICE_ID = "device_id";

    private static Context appContext;
    private static final LocalPushService service = new LocalPushService();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }

    private static class LocalPushService implements CloudPushService {

        private static final String TAG = "CloudPushService";

        private boolean debug;
        private int logLevel;
        private String deviceId;

        @Override
        public void register(Context context, final CommonCallback callback) {
            final String id = getDeviceId();
            if (debug) {
                Log.d(TAG, "registered, device id " + id + ", log level " + logLevel);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(id);
                }
            });
        }

        @Override
        public void setDebug(boolean debug) {
            this.debug = debug;
        }

        @Override
        public void setLogLevel(int level) {
            this.logLevel = level;
        }

        /** Null until init has been called. */
        @Override
        public synchronized String getDeviceId() {
            if (deviceId == null && appContext != null) {
                String androidId = Settings.Secure.getString(appContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(androidId)) {
                    deviceId = androidId;
                } else {
                    SharedPreferences preferences = appContext.getSharedPreferences(PREFERENCES_NAME,
                            Context.MODE_PRIVATE);
                    deviceId = preferences.getString(KEY_DEVICE_ID, null);
                    if (deviceId == null) {
                        deviceId = UUID.randomUUID().toString().replace("-", "");
                        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
                    }
                }
            }
            return deviceId;
        }
    }
}
