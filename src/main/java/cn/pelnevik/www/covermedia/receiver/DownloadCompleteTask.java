/*
 * Runs off the receiver for a download-manager broadcast that CompleteReceiver hands over. For a
 * completed download it queries the download by id and reads the local URI column from the cursor.
 * If that id equals the one stored in preferences, it checks the APK with verifyDownload, saves
 * the path and starts installation. An empty path shows an error toast; any other id is ignored.
 */
package cn.pelnevik.www.covermedia.receiver;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.util.ApkInstaller;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.PreferenceUtil;

import com.hongyuan.news.R;

class DownloadCompleteTask implements Runnable {
    final CompleteReceiver receiver;
    final Intent intent;
    final Context context;

    DownloadCompleteTask(CompleteReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent =intent;
        this.context = context;
    }


    @Override
    public void run() {
        String action = intent.getAction();
        if(action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
            // An absent extra gives 0, which is also the default read for the stored id in the
            // comparison below.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            DownloadManager.Query query = new DownloadManager.Query();
            //设置过滤条件为下载ID
            query.setFilterById(downloadId);
            // Writes the receiver's shared field, so CompleteReceiver and this task use the same
            // manager.
            receiver.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor c = null;
            String path = null;
            try {
                c = receiver.downloadManager.query(query);
                int columnCount = c.getColumnCount();
                // Scans every column of every row for the local URI. With the id filter only the
                // matching download is expected, and if several rows came back, the last one's URI
                // would win.
                while (c.moveToNext()) {
                    for (int j = 0; j < columnCount; j++) {
                        String columnName = c.getColumnName(j);
                        if(columnName.equals(DownloadManager.COLUMN_LOCAL_URI))
                            path = c.getString(j);
                    }
                }
            } catch (Exception e) {
                // Any query failure leaves path null, which leads to the error toast below.
                e.printStackTrace();
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            // Catches both null and empty, so a failed query and a missing URI column both end
            // here.
            if (TextUtils.isEmpty(path)) {
                CompleteReceiver.showMessage(context, R.string.text_download_error);
                return;
            }
            if(downloadId == PreferenceUtil.getLong(context, context.getString(R.string.preference_download_id), 0L)){
                // The URI string is turned into a file path only for verification; the raw URI
                // string is what gets stored and passed to the installer.
                String filePath = FileUtils.getFilePathFromUri(context, Uri.parse(path));
                if (!receiver.verifyDownload(context, filePath)) {
                    // verifyDownload has already deleted the file, reset the preferences and shown
                    // the error toast.
                    return;
                }
                CompleteReceiver.showMessage(context,R.string.text_download_completed);
                PreferenceUtil.putString(context, context.getString(R.string.preference_download_path), path);
                ApkInstaller.install(context, path);
            }
        }else if(action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)){
        }
    }
}
