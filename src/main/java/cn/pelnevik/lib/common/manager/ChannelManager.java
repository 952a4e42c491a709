/*
 * Reads the install channel with the channel reader, substitutes "test" when it is empty or the
 * text "null", and appends "_" plus the app's versionCode, so channel "test" with versionCode 37
 * gives "test_37". The result is kept in a static field, and later calls return it directly.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import cn.pelnevik.lib.common.utils.Logger;

public class ChannelManager {
    private static String channel = "";

    private static String TAG = "CLManager";

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = WalleChannelReader.getChannel(context.getApplicationContext());
        if (TextUtils.isEmpty(channel) || channel.equals("null")) {
            channel = "test";
        }
        // If the package manager or the package info is null, or the package lookup fails, "_0" is
        // appended in place of the version.
        try {
            PackageManager pManager = context.getPackageManager();
            if (pManager == null) {
                return channel + "_0";
            }
            PackageInfo pInfo = pManager.getPackageInfo(context.getPackageName(), 0);
            if (pInfo == null) {
                return channel + "_0";
            }
            channel = channel + "_" + pInfo.versionCode;
            Logger.info(TAG, "getCLFromAssets channel:" + channel);
            return channel;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            return channel + "_0";
        }
    }
}
