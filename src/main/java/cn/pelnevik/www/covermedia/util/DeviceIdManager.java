/*
 * Produces a per-install device identifier and keeps it in three places: a static in-memory cache,
 * app preferences, and an "id" file in the cover id directory on external storage. getDeviceId
 * checks the cache first, then preferences, then the file. Only when all three are empty does it
 * build a new UUID, pass it through SignManager.getFinalDeviceId and write the result to both
 * stores. getImei works apart from this: it reads the telephony device id directly and caches
 * nothing.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.SignManager;

import com.hongyuan.news.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class DeviceIdManager {
    private static String cachedDeviceId = "";
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Synchronized on the class, so concurrent first calls cannot each generate and store a
     * different id. Later calls return the cached value at once.
     */
    public synchronized static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        // A loaded id of 36 characters or fewer (the length of a UUID string) is treated as not
        // yet converted: it goes through SignManager and is written back to both stores. A longer
        // id is used exactly as loaded.
        cachedDeviceId = loadDeviceId(context);

        // With no stored id, a new one is built from the telephony device id, the SIM serial and
        // ANDROID_ID. Joining each value to "" turns a null into the text "null", so missing
        // values still give a hash.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            final TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            try {
                final String tmDevice = "" + tm.getDeviceId();
                final String tmSerial = "" + tm.getSimSerialNumber();
                final String androidId = ""
                        + android.provider.Settings.Secure
                        .getString(context.getContentResolver(),
                                android.provider.Settings.Secure.ANDROID_ID);
                // The hash of ANDROID_ID fills the most significant 64 bits. The device-id hash is
                // shifted into the top half of the least significant 64 bits and OR-ed with the
                // serial hash.
                final UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
                cachedDeviceId = deviceUuid.toString();
                LogUtil.logVerbose("deviceId", cachedDeviceId);
            } catch (Exception e) {
                // Reached when the telephony service is null, when permission is denied, or when
                // any call above throws. The id is then random, so each new generation gives a
                // different value.
                cachedDeviceId = UUID.randomUUID().toString();
            }

            // 转换deviceId
            cachedDeviceId = SignManager.getFinalDeviceId(cachedDeviceId);

            // 写文件
            storeDeviceId(context, cachedDeviceId);
        }else if(cachedDeviceId.length() <= 36){
            // 转换deviceId
            cachedDeviceId = SignManager.getFinalDeviceId(cachedDeviceId);

            // 写文件
            storeDeviceId(context, cachedDeviceId);
        }

        LogUtil.logVerbose("IdManager", "getDeviceId:" + cachedDeviceId);

        return cachedDeviceId;
    }

    /**
     * Returns false when external storage is not mounted or any step throws. An existing file is
     * deleted and recreated, so its content is replaced. The id is written with the platform
     * default charset.
     */
    private static boolean writeIdFile(Context context, String id) {
        boolean result = false;
        if (FileUtils.isExternalStorageMounted()) {
            try {
                File idDir = FileUtils.getCoverIdDir(context);
                File file = new File(idDir, "id");
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(id.getBytes());
                fos.close();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 得到IMEI，要加权限 <uses-permission
     * android:name="android.permission.READ_PHONE_STATE"/>
     */
    public static String getImei(Context context) {
        String imei = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            try {
                imei = tm.getDeviceId();
            } catch (SecurityException e) {
                imei = "no permission";
            }
        }
        return imei;
    }

    private static void saveIdToPrefs(Context context, String id) {
        PreferenceUtil.putString(context, context.getString(R.string.preference_device_id), id);
    }

    /**
     * Reads the whole file with one read call into a buffer the size of the file. Any failure is
     * printed and gives "".
     */
    private static String readIdFile(Context context) {
        String id = "";
        if (FileUtils.isExternalStorageMounted()) {
            File idDir = FileUtils.getCoverIdDir(context);
            File file = new File(idDir, "id");
            if (file.exists()) {
                try {
                    byte[] buf = new byte[(int) file.length()];
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        fis.read(buf);
                    } finally {
                        fis.close();
                    }
                    id = new String(buf);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    /**
     * Writes the file first and the preferences second. The result of the file write is ignored,
     * so the preferences may end up holding the id alone.
     */
    private static void storeDeviceId(Context context, String id) {
        writeIdFile(context, id);
        saveIdToPrefs(context, id);
    }

    private static String getPrefDeviceId(Context context) {
        return PreferenceUtil.getString(context, context.getString(R.string.preference_device_id), "");
    }

    /**
     * Preferences take priority over the file. The file is read only when the preferences hold
     * nothing, for example after app data was cleared while external storage kept the file.
     */
    private static String loadDeviceId(Context context) {
        String id = getPrefDeviceId(context);
        if (TextUtils.isEmpty(id)) {
            id = readIdFile(context);
        }
        return id;
    }
}
