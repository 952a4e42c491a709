/*
 * Produces a device id that is saved in the default shared preferences and cached in memory. A
 * stored id is reused, and one shorter than deviceIdLength is passed through SignUtils.encode and
 * saved again. With nothing stored, a new id is built from build properties and the Android ID (or
 * a random UUID), hashed into a name-based UUID, encoded and saved. The Android ID and telephony
 * id lookups are each cached in public static fields after the first call.
 */
package cn.pelnevik.lib.common.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.resource.StringRes;
import app.resource.api.ItemHolder;
import app.resource.util.SignUtils;
import cn.pelnevik.lib.common.utils.Logger;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceIdManager implements ItemHolder {
    private static final AtomicInteger sequence = new AtomicInteger(1);
    private static String cachedDeviceId = "";

    /**
     * An in-memory id is returned without reading preferences only when its length equals this
     * value.
     */
    private static long deviceIdLength = 41;

    public static String telephonyDeviceId = null;
    public static String androidId = null;

    private static void saveDeviceId(Context context, String deviceId) {
        String key = context.getString(StringRes.preference_device_id);
        PreferenceUtils.putString(context, key, deviceId);
    }

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        return androidId;
    }

    private static void persistDeviceId(Context context, String deviceId) {
        saveDeviceId(context, deviceId);
    }

    /**
     * The method is static synchronized, so concurrent first calls share the class lock and only
     * one of them derives and saves an id.
     */
    @SuppressLint("HardwareIds")
    public synchronized static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId) && cachedDeviceId.length() == deviceIdLength) {
            return cachedDeviceId;
        }
        cachedDeviceId = loadStoredDeviceId(context);
        if (TextUtils.isEmpty(cachedDeviceId)) {
            // No stored id: derive one from build properties and the Android ID
            String id_key = "";
            String device_type = "";
            String uuid = "";
            try {

                id_key = "cover" + Build.BOARD + Build.CPU_ABI + Build.DISPLAY + Build.HOST + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.USER;

                device_type = Build.FINGERPRINT;

                // Concatenating with the empty string turns a null Android ID into the text
                // "null", which the check below catches.
                uuid = uuid + getAndroidId(context);
                if (TextUtils.isEmpty(uuid) || TextUtils.equals("unknown", uuid.toLowerCase()) || TextUtils.equals("null", uuid.toLowerCase())) {
                    uuid = UUID.randomUUID().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The check is repeated in finally so that an exception from the Build or Settings
                // reads still leaves a usable random uuid.
                if (TextUtils.isEmpty(uuid) || TextUtils.equals("unknown", uuid.toLowerCase()) || TextUtils.equals("null", uuid.toLowerCase())) {
                    uuid = UUID.randomUUID().toString();
                }
            }
            // UUID.nameUUIDFromBytes gives the same 36-character UUID for the same input, so a
            // device whose Android ID is readable derives the same id again when nothing is
            // stored.
            cachedDeviceId = UUID.nameUUIDFromBytes((id_key + device_type + uuid).getBytes()).toString();
            cachedDeviceId = SignUtils.encode(cachedDeviceId);
            persistDeviceId(context, cachedDeviceId);
        } else if (cachedDeviceId.length() < deviceIdLength) {
            // Stored id is not encoded yet
            cachedDeviceId = SignUtils.encode(cachedDeviceId);
            //persist it
            saveDeviceId(context, cachedDeviceId);

        }
        Logger.info("getDeviceId", "NowDeviceId:" + cachedDeviceId);
        return cachedDeviceId;
    }

    public static String getTelephonyDeviceId(Context context) {

        // A null result from getDeviceId leaves the field null, so the next call asks again; any
        // exception caches an empty string instead.
        if (telephonyDeviceId == null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                try {
                    telephonyDeviceId = tm.getDeviceId();
                } catch (Exception e) {
                    telephonyDeviceId = "";
                }
            } else {
                telephonyDeviceId = "";
            }
        }
        return telephonyDeviceId;
    }


    private static String loadStoredDeviceId(Context context) {
        String key = context.getString(StringRes.preference_device_id);
        return PreferenceUtils.getString(context, key, "");
    }

    @Override
    public String provideDeviceId(Context context) {
        return DeviceIdManager.getDeviceId(context);
    }
}
