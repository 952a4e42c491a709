/*
 * IntentService that, for each start, gathers the Android id, the IMEI (only with phone-state
 * permission), total RAM from /proc/meminfo and the stored location, then posts them to
 * "saveDeviceInfo" with an UploadDeviceInfoCallback. Each lookup catches its own errors and falls
 * back to a default, so one failure does not stop the upload.
 */
package cn.pelnevik.www.covermedia.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.http.HttpManager;

import cn.pelnevik.lib.common.manager.DeviceIdManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import cn.pelnevik.www.covermedia.util.LogUtil;
import cn.pelnevik.www.covermedia.util.PermissionUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

public class UploadDeviceInfoService extends IntentService {

    public static void start(Context context) {
        Intent intent = new Intent(context, UploadDeviceInfoService.class);
        context.startService(intent);
    }

    public UploadDeviceInfoService() {
        super("UploadDeviceInfoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        HashMap<String, Object> ops = new HashMap<>();
        ops.put("device_id", getAndroidId());
        ops.put("imei", getImei());
        ops.put("ram", getTotalMemory());
        ops.put("latitude", LocationPrefs.getLatitude(this));
        ops.put("longitude", LocationPrefs.getLongitude(this));
        LogUtil.logError("UploadDeviceInfoService", ops.toString());
        HttpManager.getInstance().postData(
                "saveDeviceInfo", ops, Object.class,
                new UploadDeviceInfoCallback(this));
    }

    private String getAndroidId() {
        // An empty string is returned if the lookup throws.
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    private String getImei() {
        String imei = "";
        try {
            // Without the permission, the IMEI stays empty instead of the call being attempted.
            if(PermissionUtil.hasPhoneStatePermission(this)){
                imei = DeviceIdManager.getTelephonyDeviceId(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    private String getTotalMemory() {
        // The default "0" gives "0kb" when the file can't be read or has no MemTotal line.
        String memory = "0";
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr);
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("MemTotal")) {
                    // Example: "MemTotal:  3844560 kB" splits at ':' into "  3844560 kB", then
                    // drops "kB" and the spaces to give "3844560", which is returned as
                    // "3844560kb".
                    memory = line.split(":")[1].replace("kB", "").trim();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return memory + "kb";
    }

}
