package cn.pelnevik.www.covermedia.util;

import android.content.Context;

import cn.pelnevik.lib.upgrade.InstallUtils;

/**
 * Recreated from its caller (the class was missing from the tree): the app's name for
 * InstallUtils.installApk.
 */
public class ApkInstaller {

    public static void install(Context context, String apkPath) {
        InstallUtils.installApk(context, apkPath);
    }
}
