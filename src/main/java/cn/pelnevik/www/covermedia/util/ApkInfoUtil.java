/*
 * Reads the package name and version code from an APK file on disk through
 * PackageManager.getPackageArchiveInfo, without installing it. Each lookup catches any exception,
 * prints it and returns a fixed value instead: an empty string for the name, -1 for the version
 * code.
 */
package cn.pelnevik.www.covermedia.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApkInfoUtil {

    /**
     * 获取APK包名
     *
     * @param context 上下文
     * @param apkPath apk 路径
     * @return String
     */
    public static String getApkPackageName(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null)
                return "";
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            // getPackageArchiveInfo returns null when the file cannot be parsed as a package,
            // which gives the same empty result as a failure.
            if (packageInfo == null)
                return "";
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取APK VersionCode
     *
     * @param context 上下文
     * @param apkPath apk 路径
     * @return int
     */
    public static int getApkVersionCode(Context context, String apkPath) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null)
                return -1;
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            // -1 covers a missing service, an unparsable archive and any exception alike, so a
            // negative result only means the code could not be read.
            if (packageInfo == null)
                return -1;
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }
}
