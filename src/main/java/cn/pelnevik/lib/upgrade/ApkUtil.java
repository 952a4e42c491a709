/*
 * Checks a downloaded APK against the running app and against the version code and MD5 saved in
 * preferences, and reads the app's own icon and label. checkApkStatus reads the archive's package
 * name and version code through PackageManager and hashes the file with getApkMd5. On any mismatch
 * it calls resetDownload, which deletes the file and overwrites the saved download state, then
 * posts a failure toast to the main thread through showToast. The archive readers return "" or -1
 * instead of throwing, so a file that cannot be parsed just fails the checks.
 */
package cn.pelnevik.lib.upgrade;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import upgrade.module.res.StringIds;

import cn.pelnevik.lib.common.dialog.DialogHelper;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class ApkUtil {

    /**
     * Runs three checks in order and stops at the first failure: package name, then version code,
     * then MD5. Each failure calls resetDownload, posts the failure toast and returns false.
     * Example: an archive with version code 105 gives "105"; if the saved value is "104", the
     * second check resets the download and returns false.
     */
    public static boolean checkApkStatus(Context c, String apkFilePath) {

        String apkPackage = getApkPackageName(c,apkFilePath);
        String appPackage = c.getPackageName();

        String apkVersion=String.valueOf(getApkVersionCode(c,apkFilePath));

        // An archive that cannot be parsed yields "" from getApkPackageName, so it fails here
        // before the version and MD5 are compared.
        if (!apkPackage.equals(appPackage))  {

            resetDownload(c,apkFilePath);
            showToast(c, StringIds.app_upgrade_title_down_fail);

            return false;
        }

        // The version is compared as text. resetDownload stores "0" here, so after a reset only an
        // archive whose version code is 0 would pass this check.
        String lastVersion= PreferenceUtils.getStringOrEmpty(c, c.getString(StringIds.preference_last_upgrade_version_code));

        if (!apkVersion.equals(lastVersion)) {

            resetDownload(c,apkFilePath);
            showToast(c, StringIds.app_upgrade_title_down_fail);

            return false;
        }

        String lastMd5 = PreferenceUtils.getStringOrEmpty(c, c.getString(StringIds.preference_last_version_md5));

        // The hash check is skipped when no MD5 is saved. The saved value is trimmed and compared
        // without case against the lowercase hex from getApkMd5, which returns "" for a missing
        // file, so a saved hash never matches then.
        if (!TextUtils.isEmpty(lastMd5) && !lastMd5.trim().equalsIgnoreCase(getApkMd5(apkFilePath))) {

            resetDownload(c,apkFilePath);
            showToast(c, StringIds.app_upgrade_title_down_fail);

            return false;
        }

        return true;

    }

    /**
     * Casts the launcher icon to BitmapDrawable. An icon of any other drawable type throws, and
     * the catch turns that into a null result, as it does for a missing package manager or
     * application info.
     */
    public static Bitmap getApkIcon(Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm == null) {
                return null;
            }
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            if (appInfo == null) {
                return null;
            }

            return ((BitmapDrawable) pm.getApplicationIcon(appInfo)).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Streams the file through MessageDigest in 1024-byte chunks and returns 32 lowercase hex
     * characters. It returns "" when the path is not a regular file or when any read or digest
     * step throws.
     */
    public static String getApkMd5(String filepath) {
        String md5 = "";
        File file = new File(filepath);
        if (!file.isFile()) {
            return "";
        }

        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // read returns -1 at end of file, and only len bytes are passed on, so a short final
            // chunk is hashed without stale buffer bytes.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            md5 = bytesToHexString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return md5;
    }

    /**
     * Resolves the label through labelRes in the app's own resources. If labelRes is 0, getString
     * throws, and the catch returns "" as for every other failure.
     */
    public static String getApkName(Context context) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            if (pm == null) {
                return "";
            }
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            if (appInfo == null) {
                return "";
            }


            int labelRes = appInfo.labelRes;
            String appName = context.getResources().getString(labelRes);

            return TextUtils.isEmpty(appName) ? "" : appName;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses the archive at apkFilePath without installing it. It returns "" when there is no
     * PackageManager, the archive cannot be parsed, or an exception is thrown.
     */
    public static String getApkPackageName(Context context, String apkFilePath) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return "";
            }

            PackageInfo apkInfo = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (apkInfo == null) {
                return "";
            }

            return apkInfo.packageName;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }
    /**
     * Uses -1 as the failure value, so checkApkStatus compares "-1" with the saved version when
     * the archive cannot be read.
     */
    public static int getApkVersionCode(Context context, String apkFilePath) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return -1;
            }

            PackageInfo apkInfo = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (apkInfo == null) {
                return -1;
            }

            return apkInfo.versionCode;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Returns "" on failure; otherwise it returns whatever versionName the archive declares.
     */
    public static String getApkVersionName(Context context, String apkFilePath) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return "";
            }

            PackageInfo apkInfo = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (apkInfo == null) {
                return "";
            }

            return apkInfo.versionName;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * Deletes the file and overwrites the saved path, version code and MD5, so the next
     * checkApkStatus has nothing left to match. The version code is set to "0", not "".
     */
    private static void resetDownload(Context c, String downloadPath) {
        FileUtils.deleteFile(c,new File(downloadPath));
        PreferenceUtils.putString(c, c.getString(StringIds.preference_download_path), "");
        PreferenceUtils.putString(c,c.getString(StringIds.preference_last_upgrade_version_code) ,"0");
        PreferenceUtils.putString(c, c.getString(StringIds.preference_last_version_md5), "");

    }

    /**
     * Posts the toast to the main thread, so checkApkStatus can call it from a worker thread. c
     * and titleId are final so the Runnable can capture them.
     */
    public static void showToast(final Context c, final int titleId) {
        ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.showToastRes(c, titleId);
            }
        });
    }

    /**
     * Masks each byte to 0..255 and pads single hex digits with a zero. For example, byte -1 gives
     * 255 and "ff", and 0x0A gives "a" and then "0a". Null or empty input returns null, not "".
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
