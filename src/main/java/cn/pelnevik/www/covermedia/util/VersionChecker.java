/*
 * Starts a version check. It sends the app's version name and version code to getLatestVersion,
 * shows the progress dialog first when one is given, and leaves VersionCheckCallback to dismiss
 * the dialog and act on the reply.
 */
package cn.pelnevik.www.covermedia.util;

import android.app.ProgressDialog;
import android.content.Context;

import cn.pelnevik.lib.common.utils.AppInfoUtils;
import cn.pelnevik.lib.upgrade.VersionEntity;

import app.http.HttpManager;

import java.util.HashMap;

public class VersionChecker {
    /**
     * 获取最新版本
     */
    public static void checkLatestVersion(Context context, ProgressDialog progressDialog, boolean manual, boolean forceUpgrade){
        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("version", AppInfoUtils.getVersionName(context));
        postParams.put("versionCode", AppInfoUtils.getVersionCode(context));

        // With a null dialog no progress is shown, and the callback then passes even a
        // latest-version reply on to checkVersion.
        if(progressDialog != null){
            progressDialog.show();
        }
        HttpManager.getInstance().postData("getLatestVersion", postParams, VersionEntity.class, new VersionCheckCallback(progressDialog, context, manual));
    }

}
