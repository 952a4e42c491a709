package common.base.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Recreated from its callers (the class was missing from the tree). The device uid is a random
 * UUID made on first use and kept in preferences, so it stays the same across launches.
 */
public class DeviceIdUtils {

    private static final String PREFS = "STATISTICS_SDK";
    private static final String KEY = "device_uid";

    public static synchronized String getDeviceUid(Context context) {
        String uid = PrefsUtils.getString(context, PREFS, KEY);
        if (TextUtils.isEmpty(uid)) {
            uid = UUID.randomUUID().toString();
            PrefsUtils.putString(context, PREFS, KEY, uid);
        }
        return uid;
    }

    /**
     * The device model.
     */
    public static String getDeviceType() {
        return Build.MODEL;
    }
}
