/*
 * Receives download-manager broadcasts and hands each one to a DownloadCompleteTask on the
 * TaskExecutor, passing itself so the task can reach the shared downloadManager field and
 * verifyDownload. Messages for the user are not shown directly: each string resource id is wrapped
 * in a MessageTask and sent through postToMainThread. verifyDownload is the check the task runs
 * before installing. On a mismatch it deletes the file and resets the stored download path, MD5
 * and target version code.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.ApkInfoUtil;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

import java.io.File;

public class CompleteReceiver extends BroadcastReceiver {

    /**
     * Null until a DownloadCompleteTask runs; the task assigns it just before it queries.
     */
    DownloadManager downloadManager;

    /**
     * Used by this class and by DownloadCompleteTask, so every toast for a download goes through
     * postToMainThread.
     */
    static void showMessage(Context context, int messageRes) {
        TaskExecutor.getInstance().postToMainThread(new MessageTask(context, messageRes));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleDownloadComplete(context, intent);
    }

    private void handleDownloadComplete(final Context context, final Intent intent) {
        TaskExecutor.getInstance().execute(new DownloadCompleteTask(this, intent, context));
    }

    // 校验下载的安装包是否属于本应用且版本号与记录一致，否则清除下载记录
    boolean verifyDownload(Context context, String filePath) {
        // Both tests must pass: the APK's package name equals this app's, and its version code, as
        // a string, equals the stored string. For example, stored "120" with an APK that reports
        // 119 compares "119" to "120", fails, and resets the download.
        if (!ApkInfoUtil.getApkPackageName(context, filePath).equals(context.getPackageName())
                || !String.valueOf(ApkInfoUtil.getApkVersionCode(context, filePath))
                .equals(PreferenceUtil.getString(context,
                        context.getString(R.string.preference_last_upgrade_version_code)))) {
            resetDownloadState(context, filePath);
            showMessage(context, R.string.text_download_error);
            return false;
        }
        return true;
    }

    /**
     * The version code goes back to "0" rather than empty, while the path and MD5 become empty
     * strings.
     */
    private static void resetDownloadState(Context context, String filePath) {
        FileUtils.deleteRecursively(context, new File(filePath));
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_download_path), "");
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_last_version_md5), "");
        PreferenceUtil.putString(context,
                context.getString(R.string.preference_last_upgrade_version_code), "0");
    }
}
