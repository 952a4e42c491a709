/*
 * Collects identifiers for the device report from TelephonyManager and WifiManager, looking both
 * services up through the application context. telephony and wifiInfo may yield null, and every
 * public method checks for that. orEmpty maps null values to "". Only getImei catches
 * SecurityException; getWifiMac simply delegates to getMacAddress.
 */
package cn.pelnevik.www.covermedia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Recreated from its caller (the class was missing from the tree). Device and Wi-Fi facts for the
 * device report; a value the system withholds (no permission, no Wi-Fi, no SIM) is "".
 */
public class DeviceUtil {

    private static TelephonyManager telephony(Context context) {
        // getSystemService returns Object, hence the cast; it can return null, which both getImei
        // and getGsmInfo test before use.
        return (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // A missing WifiManager yields null here, and each Wi-Fi getter turns that into "".
        return wm == null ? null : wm.getConnectionInfo();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // getDeviceId throws SecurityException without phone-state permission; catching it gives
        // the report "" instead of a crash.
        try {
            TelephonyManager tm = telephony(context);
            return tm == null ? "" : orEmpty(tm.getDeviceId());
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null ? "" : orEmpty(info.getMacAddress());
    }

    public static String getWifiMac(Context context) {
        return getMacAddress(context);
    }

    public static String getWifiSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        // The SSID comes back as the platform reports it, which can include surrounding double
        // quotes.
        return info == null ? "" : orEmpty(info.getSSID());
    }

    public static String getWifiBssid(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null ? "" : orEmpty(info.getBSSID());
    }

    /**
     * The mobile network's MCC+MNC and operator name, for example "46000 CMCC".
     */
    public static String getGsmInfo(Context context) {
        TelephonyManager tm = telephony(context);
        if (tm == null) {
            return "";
        }
        // trim drops the joining space when a part is empty, e.g. operator "46000" with an empty
        // name gives "46000 ", then "46000".
        return (orEmpty(tm.getNetworkOperator()) + " " + orEmpty(tm.getNetworkOperatorName())).trim();
    }
}
