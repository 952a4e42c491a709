/*
 * Decides, from a VersionEntity and values kept in preferences, whether to report the app as
 * current, offer to install an APK that was already downloaded, or start a new download behind an
 * upgrade dialog. checkVersion records the offered version, force flag and md5, then compares the
 * saved download path and version codes to choose install or download. download branches to a
 * forced flow, where leaving without upgrading calls the listener's onCancel or kills the process,
 * or to an optional flow that a silent check can postpone for a day. Background downloads run
 * through HttpManager with a progress notification, and ApkUtil checks the file before install. A
 * DownloadManager path stores an id that DownApkTask polls, and one static VersionCheckListener
 * serves every flow.
 */
package cn.pelnevik.lib.upgrade;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.http.HttpManager;

import app.resource2.DrawableIds;
import app.resource2.LayoutIds;
import app.resource2.MipmapIds;
import app.resource2.StringIds;
import app.resource2.ViewIds;

import cn.pelnevik.lib.common.dialog.DialogHelper;
import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.common.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.Logger;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.lib.views.widget.CoverProgressBar;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.io.File;
import java.util.HashMap;

public class VersionCheckUtils {
    private static final String TAG = VersionCheckUtils.class.getSimpleName();
    /**
     * Every download uses this one file name, in the APK directory for background downloads and in
     * the download directory for DownloadManager, so a new download targets the same path as the
     * previous one.
     */
    private static final String DEFAULT_DOWNLOAD_APK_FILE = "com.example.www.sampleapp.apk";

    /**
     * Same as the four-argument form with isShowBtnAlertLater set to true, so the optional dialog
     * shows its refuse button.
     */
    public static void checkVersion(Context context, boolean silent, VersionEntity version) {
        checkVersion(context, silent, version, true);
    }

    /**
     * The order of the preference steps matters: the old saved version code is read before the
     * entity's version overwrites it, because the branch that re-downloads compares against that
     * old value. When nothing was saved, the old value falls back to the installed version code.
     * After the writes, checkCurrentVersionCode sees the offered version, not the old one.
     */
    public static void checkVersion(Context context, boolean silent, VersionEntity version, boolean isShowBtnAlertLater) {
        VersionEntity entity = version;
        Context c = context;
        // 忽略当前检测版本时的版本号（上次更新到的版本号）
        String ignorableVersionCode = PreferenceUtils.getString(c,
                context.getString(StringIds.preference_last_upgrade_version_code), String.valueOf(FileUtils.getVersionCode(context)));
        // 忽略当前版本检测版本强制版本记录
        PreferenceUtils.putBoolean(c, context.getString(StringIds.preference_last_version_force_upgrade), entity.getIsForce());
        // 忽略当前检测版本时的版本号（更新到的版本号）
        PreferenceUtils.putString(c, context.getString(StringIds.preference_last_upgrade_version_code), entity.getVersion());
        // 忽略当前检测版本时的版本md5
        PreferenceUtils.putString(c, context.getString(StringIds.preference_last_version_md5), entity.getApk_md5());

        // A latest result clears the saved path and download id and notifies the listener; no
        // dialog or toast is shown on this path.
        if (entity.is_latest()) { // 已经是最新
            reset(c);
            if (null != versionCheckListener) {
                versionCheckListener.onLatest();
            }
        } else {
            try {
                // The saved path is the one stored by the background download's success handler;
                // reset writes it back to an empty string.
                String filePath = PreferenceUtils.getString(c,
                        context.getString(StringIds.preference_download_path), "");
                File downFile = new File(filePath);
                if (downFile.exists()) {
                    // Compares the installed version code with the offered version just stored.
                    // For example, installed 120 and offered 120 gives true: the file on disk is
                    // stale, so it is deleted, state is reset and the method ends with no dialog
                    // and no listener call.
                    if (checkCurrentVersionCode(context)) { // 当前的版本比保存的版本号要新
                        downFile.delete();
                        reset(c);
                    } else if (Integer.parseInt(ignorableVersionCode) < Integer.parseInt(entity.getVersion())) { // 可更新的最新安装包文件
                        // 安装文件更新的版本比之前下载的版本新
                        downFile.delete();
                        // Reached when the offered version is above the version saved before this
                        // call. For example, saved "118" and offered "120": the earlier file is
                        // for an older build, so it is dropped and a fresh download starts.
                        reset(c);
                        download(c, silent, entity, isShowBtnAlertLater);
                    } else {
                        // The file exists, is not yet installed and is for a version at least as
                        // new as the offer. For example, saved 120, offered 120 and installed 118:
                        // the existing file is offered for install instead of being downloaded
                        // again.
                        install(context, filePath);
                    }
                } else {
                    reset(c);
                    download(c, silent, entity, isShowBtnAlertLater);
                }
            } catch (Exception e) {
                // Any exception lands here, including NumberFormatException from Integer.parseInt
                // when a version string is empty or not numeric, and falls back to a clean
                // download.
                reset(c);
                download(c, silent, entity, isShowBtnAlertLater);
            }

        }
    }

    /**
     * Stores the force flag and version code again with the entity's values, then picks the dialog
     * flow. A latest entity only resets state and shows a toast when the check is not silent.
     */
    private static void download(Context c, boolean silent, VersionEntity entity, boolean isShowBtnAlertLater) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", FileUtils.getVersionName(c));
        params.put("versionCode", FileUtils.getVersionCode(c));

        // 忽略当前版本检测版本强制版本记录
        PreferenceUtils.putBoolean(c, c.getString(StringIds.preference_last_version_force_upgrade), entity.getIsForce());
        // 忽略当前检测版本时的版本号
        PreferenceUtils.putString(c, c.getString(StringIds.preference_last_upgrade_version_code), entity.getVersion());

        if (entity.is_latest()) { // 已经是最新
            reset(c);
            if (!silent) {
                DialogHelper.showToastRes(c, StringIds.is_lastest_version);
            }
        } else {
            // A forced upgrade gives no path that keeps the app running without the listener,
            // while the normal flow can be dismissed or postponed.
            if (entity.getIsForce()) { // 强制更新
                forceApkVersionUpgrade(c, entity);
            } else {
                normalApkVersionUpgrade(c, entity, silent, isShowBtnAlertLater);
            }
        }
    }

    /**
     * 检测保存的version号与当前版本号，是不是安装包已经安装了
     * @return 新版本已经安装
     */
    private static boolean checkCurrentVersionCode(Context context) {
        int versionCode = FileUtils.getVersionCode(context);
        String savedVersionCode = PreferenceUtils.getString(context,
                context.getString(StringIds.preference_last_upgrade_version_code), "");
        // Compares the version code saved as a string with the installed one. With saved "120" and
        // installed 121 it returns true. An empty saved value makes parseInt throw, and the
        // caller's catch then resets and downloads.
        return Integer.parseInt(savedVersionCode) <= versionCode;
    }

    /**
     * Downloads the APK with HttpManager into the fixed file in the APK directory. If that
     * directory cannot be resolved, the method returns after printing the stack trace, and the
     * listener gets no callback at all.
     */
    private static void downloadApkBackground(final Context context, final VersionEntity versionEntity, final FileDownLoadHandler listener) {
        File fileApk;
        try {
            File apkDir = FileUtils.getApkDir(context);
            fileApk = new File(apkDir.getAbsolutePath() + File.separator + DEFAULT_DOWNLOAD_APK_FILE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Logger.debug(TAG, "downloadApkBackground fileApk:" + fileApk);
        // The anonymous handler owns the notification, the APK check, saving the path and starting
        // the install. It forwards start, progress, success and failure to the caller's listener,
        // which may be null, as in the normal upgrade flow.
        HttpManager.getInstance().downloadFile(versionEntity.getDownload_url(), fileApk, new FileDownLoadHandler(context) {

            // Builds a fresh notification on each call, using notification id 0 so each post
            // replaces the last. On Android O and later it first registers a low-importance
            // channel named after the package, because a notification posted there needs a
            // channel. A post is skipped unless more than 500 ms have passed since the previous
            // one, so a fast download can jump several 5% steps.
            private void showNotifyProgress(int progress) {
                Logger.debug(TAG, "downloadApkBackground showNotifyProgress progress:" + progress);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setProgress(100, progress, false);
                builder.setSmallIcon(MipmapIds.thumb_cursor);
                builder.setLargeIcon(ApkUtil.getApkIcon(context));
                builder.setTicker("");
                builder.setContentTitle(context.getString(StringIds.app_name) + " 正在升级...");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    CharSequence name = context.getPackageName();
                    NotificationChannel channel = new NotificationChannel(context.getPackageName(), name, NotificationManager.IMPORTANCE_LOW);
                    nm.createNotificationChannel(channel);
                    builder.setChannelId(context.getPackageName());
                }

                if (System.currentTimeMillis() - mLastUpdateTime > 500) {
                    Notification notification = builder.build();
                    nm.notify(0, notification);
                    mLastUpdateTime = System.currentTimeMillis();
                }

            }

            // mProgress holds the last percent passed to the notification, mLastUpdateTime the
            // time of the last posted notification, and nm is set in onStart. onStart must
            // therefore run before onLoading, since showNotifyProgress uses nm without a null
            // check.
            private int mProgress = 0;
            private long mLastUpdateTime = 0;
            private NotificationManager nm;

            @Override
            public int getSuccessCode() {
                return 200;
            }

            @Override
            public void onStart() {
                super.onStart();
                Logger.debug(TAG, "downloadApkBackground start");
                nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (null != listener) {
                    listener.onStart();
                }
            }

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
                // The percent is computed in long arithmetic before the cast. For example,
                // 3,500,000 of 7,000,000 bytes gives 50.
                int progress = (int) (current * 100 / count);
                Logger.debug(TAG, "downloadApkBackground onLoading total:" + count + ", downSize:" + current + ", progress:" + progress);
                if (null != listener) {
                    listener.onLoading(count, current);
                }
                // Notifies when progress has moved at least 5 points past the last shown value:
                // from 10, a value of 14 is skipped and 15 is shown. While mProgress is still 0,
                // every call tries to notify, and the 500 ms check then limits the posts.
                if ((progress >= mProgress + 5) || mProgress == 0) {
                    showNotifyProgress(progress);
                    mProgress = progress;
                }

                // At 100% all of this app's notifications are cancelled, so the bar does not stay
                // after the transfer ends; onSuccess cancels them again.
                if (progress >= 100) {
                    try {
                        // 下载完成，移除通知
                        nm.cancelAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, File file) {
                super.onSuccess(statusCode, file);
                Logger.debug(TAG, "downloadApkBackground onSuccess file:" + file.getAbsolutePath());
                // 下载文件完成
                String apkFilePath = file.getAbsolutePath();
                try {
                    // 下载完成，移除通知
                    nm.cancelAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the APK check fails, the check has already deleted the file and shown the
                // failure toast; the listener gets onFailure, the path is not saved and nothing is
                // installed.
                boolean canUpgrade = ApkUtil.checkApkStatus(context, apkFilePath);
                if (!canUpgrade) {
                    if (null != listener) {
                        listener.onFailure(statusCode, null, null);
                    }
                    return;
                }

                // Order on success: the listener is told first, then the completion toast is
                // shown, then the path is saved so a later checkVersion can find the file and
                // offer install, and only then does installation start.
                if (null != listener) {
                    listener.onSuccess(statusCode, file);
                }
                ApkUtil.showToast(context, StringIds.text_download_completed);

                PreferenceUtils.putString(context, context.getString(StringIds.preference_download_path),
                        apkFilePath);


                // 安装应用
                InstallUtils.installApk(context, apkFilePath);
            }

            @Override
            public void onFailure(int statusCode, Throwable throwable, String errString) {
                super.onFailure(statusCode, throwable, errString);
                Logger.debug(TAG, "downloadApkBackground onFailure throwable:" + throwable.getMessage());
                // Failure forwards to the listener before removing the notification and showing
                // the failure toast. No path is saved, so the next check starts a new download.
                if (null != listener) {
                    listener.onFailure(statusCode, throwable, errString);
                }
                try {
                    // 下载失败，移除通知
                    nm.cancelAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ApkUtil.showToast(context, StringIds.app_upgrade_title_down_fail);
            }
        });
    }

    /**
     * Enqueues the APK with the system DownloadManager over mobile or Wi-Fi. If the download
     * directory cannot be resolved, the destination is not set and the request keeps
     * DownloadManager's default location. The returned id is also stored in preferences, which is
     * where DownApkTask reads it.
     */
    private static long downloadApkForeground(Context context, VersionEntity versionEntity) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(versionEntity.getDownload_url());
        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setMimeType("application/com.example.download.file");
        try {
            File apkDir = FileUtils.getDownloadDir(context);
            request.setDestinationUri(Uri.fromFile(new File(apkDir.getAbsolutePath() + File.separator + DEFAULT_DOWNLOAD_APK_FILE)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long id = dm.enqueue(request);

        PreferenceUtils.putLong(context, context.getString(StringIds.preference_download_id), id);
        return id;
    }

    /**
     * Polls DownloadManager on a worker thread and mirrors its progress and speed into dialog
     * views. Any of the views may be null, and each UI callback checks before touching them. It
     * keeps the application context rather than the one passed in.
     */
    private static class DownApkTask extends AsyncTask<String, Integer, String> {

        private static final String DOWNLOAD_STATUS_SUCCESS = "true";
        private static final String DOWNLOAD_STATUS_FAIL = "false";
        /**
         * Polls are 50 ms apart, so 1000 / 50 = 20 polls per second. That factor turns the bytes
         * gained in one poll into a per-second speed.
         */
        private static final int THREAD_SLEEP_TIME = 50;
        private static final int THREAD_TIME_ONE_SECOND = 1000;

        private Context mContext;

        private TextView txtTitle;
        private TextView txtSpeed;
        private TextView txtPercent;
        private CoverProgressBar mProgressBar;
        private ImageView imgCloseIcon;

        public DownApkTask(Context context, TextView txtTitle,
                TextView txtSpeed, TextView txtFileSize,
                CoverProgressBar progressBar, ImageView imgCloseIcon) {
            this.mContext = context.getApplicationContext();
            this.txtTitle = txtTitle;
            this.txtSpeed = txtSpeed;
            this.txtPercent = txtFileSize;
            this.mProgressBar = progressBar;
            this.imgCloseIcon = imgCloseIcon;
        }

        /**
         * Divides the input by 8 first, then picks the unit by size, using integer division
         * throughout. For example, 20,480 becomes 2,560, falls into the KB branch and shows 2.
         */
        private String getDownSpeedByBytes(int currentDownSpeed) {
            currentDownSpeed /= 8;
            String result;
            if (currentDownSpeed < 1024) {// B
                result = mContext.getResources().getString(StringIds.app_upgrade_down_speed_b, currentDownSpeed / 8);
            } else if (currentDownSpeed < 1024 * 1024) {// KB
                result = mContext.getResources().getString(StringIds.app_upgrade_down_speed_kb, currentDownSpeed / 1024);
            } else {// MB
                result = mContext.getResources().getString(StringIds.app_upgrade_down_speed_mb, currentDownSpeed / 1024 / 1024);
            }
            return result;
        }

        // 0.downloaded;1.totalSize;2.status
        private int[] getDownloadStatus(Context context, long downloadApkId) {
            // The defaults stand for no matching row: a total of -1 makes doInBackground publish 0
            // and 0. A status of 0 matches none of the DownloadManager status constants, so
            // polling continues.
            int[] bytesAndStatus = new int[] { -1, -1, 0 };
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadApkId);
            Cursor c = null;
            try {
                c = downloadManager.query(query);
                if (c != null && c.moveToFirst()) {
                    bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                if (c != null) {
                    // The cursor is closed in finally, so a missing column that makes
                    // getColumnIndexOrThrow throw does not leak it.
                    c.close();
                }
            }
            return bytesAndStatus;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                int downloaded = 0;
                int lastDownloaded = 0;
                int totalSize = 0, status = 0, subSize;
                long apkDownId = 0;
                int[] result = null;
                do {
                    // The id is re-read from preferences on every pass, so it follows whatever
                    // downloadApkForeground stored last. Without a stored id it is 0.
                    apkDownId = PreferenceUtils.getLong(mContext, mContext.getString(StringIds.preference_download_id), 0);
                    result = getDownloadStatus(mContext, apkDownId);
                    downloaded = result[0];
                    totalSize = result[1];
                    status = result[2];
                    if (totalSize > 0) {
                        // The percent and speed come from the bytes gained since the previous
                        // poll. For example, 5,000,000 of 10,000,000 bytes gives 50%, and 4,096
                        // bytes in one poll gives 4,096 × 20 = 81,920 per second.
                        subSize = downloaded - lastDownloaded;

                        // 按每秒计算下载速度
                        publishProgress(100 * downloaded / totalSize, THREAD_TIME_ONE_SECOND / THREAD_SLEEP_TIME * subSize);
                        lastDownloaded = downloaded;
                    } else {
                        publishProgress(0, 0);
                    }
                    // Pending, running and paused keep polling. Success and failure end the task
                    // with "true" or "false". Any other status also keeps polling, so the loop
                    // ends only on those two outcomes or on an exception, such as an interrupted
                    // sleep, which returns failure.
                    if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING
                            || status == DownloadManager.STATUS_PAUSED) {
                    } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        return DOWNLOAD_STATUS_SUCCESS;
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        return DOWNLOAD_STATUS_FAIL;
                    }
                    Thread.sleep(THREAD_SLEEP_TIME);
                } while (true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return DOWNLOAD_STATUS_FAIL;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // progress[0] is the percent and progress[1] the per-second byte count. The speed text
            // changes only for a positive value, so it keeps the last reading while the transfer
            // stalls.
            if (txtSpeed != null && txtPercent != null && mProgressBar != null) {
                mProgressBar.setProgress(progress[0]);
                txtPercent.setText(mContext.getResources().getString(
                        StringIds.app_upgrade_down_percent,
                        progress[0]));
                if (progress[1] > 0) {
                    txtSpeed.setText(getDownSpeedByBytes(progress[1]));
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Ends the download view either way: the speed is hidden and the close icon shown.
            // Success shows 100% and the install title; failure hides the percent and shows the
            // failure title.
            if (txtSpeed != null && txtPercent != null && mProgressBar != null) {
                txtSpeed.setVisibility(View.INVISIBLE);
                imgCloseIcon.setVisibility(View.VISIBLE);
                if (DOWNLOAD_STATUS_SUCCESS.equals(result)) {
                    txtPercent.setText(mContext.getResources().getString(StringIds.app_upgrade_down_percent, 100));
                    txtTitle.setText(mContext.getResources().getString(StringIds.app_upgrade_title_install));
                } else {
                    txtPercent.setVisibility(View.INVISIBLE);
                    txtTitle.setText(mContext.getResources().getString(StringIds.app_upgrade_title_down_fail));
                }
            }
        }

        @Override
        protected void onCancelled() {}

        @Override
        protected void onPreExecute() {
            // Resets title, speed and percent to their starting text before the first poll, so no
            // stale values from an earlier run show.
            if (txtTitle != null && txtSpeed != null && txtPercent != null) {
                // 初始化下载速度和进度
                txtTitle.setText(mContext.getResources().getString(StringIds.app_upgrade_title_downing));
                txtSpeed.setText(mContext.getResources().getString(StringIds.app_upgrade_down_speed_kb,
                        0));
                txtPercent.setText(mContext.getResources().getString(
                        StringIds.app_upgrade_down_percent,
                        0));
            }
        }
    }

    /**
     * Shows the upgrade dialog for a forced update, passing false to showDialogWithView where the
     * optional flow passes true. The returned array must hold the inflated view at index 0 and the
     * Dialog at index 1.
     */
    private static void forceApkVersionUpgrade(final Context context, final VersionEntity versionEntity) {
        final Object[] bindings = DialogHelper.showDialogWithView(context, LayoutIds.lib_dialog_app_upgrade, false);
        final View v = (View) bindings[0];
        final Dialog dialog = (Dialog) bindings[1];

        TextView txtTitle = v.findViewById(ViewIds.lib_content_title);
        txtTitle.setText(context.getResources().getString(
                StringIds.app_upgrade_version_info,
                versionEntity.getVersionName()));

        TextView txtValue = v.findViewById(ViewIds.lib_content_value);
        txtValue.setText(versionEntity.getDesc());

        Button cancel = v.findViewById(ViewIds.lib_btn_cancel);
        cancel.setText(context.getResources().getString(StringIds.cancel));
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Cancelling a forced upgrade hands control to the listener's onCancel. With no
                // listener set, the process is killed, so the app cannot be used on the old
                // version.
                ClickTracker.track(view);

                dialog.dismiss();

                if (null != versionCheckListener) {
                    versionCheckListener.onCancel();
                } else {
                    // 退出程序
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

            }
        });

        Button okBtn = v.findViewById(ViewIds.lib_btn_upgrade);
        okBtn.setText(context.getString(StringIds.app_upgrade_now));
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);

                dialog.dismiss();
                // Accepting moves straight to the download dialog, which starts the background
                // download itself.
                forceApkDownloadDialog(context, versionEntity);
            }

        });

        // 分隔符不要阴影
        Drawable divider = context.getResources().getDrawable(DrawableIds.lib_dialog_divider_day);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout contentLayout = (LinearLayout) v;
        contentLayout.setDividerDrawable(divider);
        contentLayout.setBackgroundResource(DrawableIds.lib_dialog_bg_day); // 设置背景阴影

        // 按钮之间分隔符不要阴影
        LinearLayout buttonLayout = v.findViewById(ViewIds.lib_button_layout);
        buttonLayout.setDividerDrawable(divider);
        v.findViewById(ViewIds.lib_layout_with_title).setBackgroundResource(DrawableIds.lib_dialog_bg_day);
        v.findViewById(ViewIds.lib_btn_cancel).setBackgroundResource(DrawableIds.lib_dialog_button_bg_day);
        v.findViewById(ViewIds.lib_btn_upgrade).setBackgroundResource(DrawableIds.lib_dialog_button_bg_day);
    }

    /**
     * Shows a progress dialog and starts the background download at once. Its handler only updates
     * the views; the APK check, saving the path and the install are done by
     * downloadApkBackground's own handler, which calls this one. The close icon ends the flow the
     * same way as cancel in the forced upgrade dialog.
     */
    private static void forceApkDownloadDialog(final Context context, final VersionEntity versionEntity) {
        final Object[] bindings = DialogHelper.showDialogWithView(context, LayoutIds.lib_dialog_app_download, false);
        final View v = (View) bindings[0];
        final Dialog dialog = (Dialog) bindings[1];

        final CoverProgressBar progressBar = v.findViewById(ViewIds.lib_down_progress_bar);
        progressBar.setMax(100);
        progressBar.setText("");

        final ImageView imageClose = v.findViewById(ViewIds.lib_dialog_close_icon);
        imageClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ClickTracker.track(view);

                    dialog.dismiss();

                    if (null != versionCheckListener) {
                        versionCheckListener.onCancel();
                    } else {
                        // 退出程序
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            });

        final TextView txtTitle = v.findViewById(ViewIds.lib_dialog_title);
        final TextView txtSpeed = v.findViewById(ViewIds.lib_txt_speed);

        final TextView txtPercent = v.findViewById(ViewIds.lib_txt_percent);

        // onStart, onSuccess and onFailure post their view changes to the main thread, but
        // onLoading sets the views directly. HttpManager must therefore call onLoading on the main
        // thread.
        downloadApkBackground(context, versionEntity, new FileDownLoadHandler(context) {
            private int mProgress = 0;

            private static final int THREAD_TIME_ONE_SECOND = 1000;
            private int lastDownSize = 0;
            private long lastDownTime = 0;

            @Override
            public int getSuccessCode() {
                return 200;
            }

            @Override
            public void onStart() {
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (txtTitle != null && txtSpeed != null && txtPercent != null) {
                            // 初始化下载速度和进度
                            txtTitle.setText(context.getResources().getString(StringIds.app_upgrade_title_downing));
                            txtSpeed.setText(context.getResources().getString(StringIds.app_upgrade_down_speed_kb,
                                    0));
                            txtPercent.setText(context.getResources().getString(
                                    StringIds.app_upgrade_down_percent,
                                    0));
                        }
                    }
                });
                // The start time seeds the first speed sample, so the first reading covers the
                // time from start to the first shown update.
                lastDownTime = System.currentTimeMillis();
            }


            // Unlike the task's version, this one does not pre-divide by 8; only the byte branch
            // does. For example, 524,288 falls into the KB branch and shows 512.
            private String getDownSpeedByBytes(int currentDownSpeed) {
                String result;
                if (currentDownSpeed < 1024) {// B
                    result = context.getResources().getString(StringIds.app_upgrade_down_speed_b, currentDownSpeed / 8);
                } else if (currentDownSpeed < 1024 * 1024) {// KB
                    result = context.getResources().getString(StringIds.app_upgrade_down_speed_kb, currentDownSpeed / 1024);
                } else {// MB
                    result = context.getResources().getString(StringIds.app_upgrade_down_speed_mb, currentDownSpeed / 1024 / 1024);
                }
                return result;
            }

            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
                int progress = (int) (current * 100 / count);
                // Updates happen only when progress moves more than 2 points past the last shown
                // value: from 10, the value 12 is skipped and 13 is shown. Because mProgress
                // starts at 0, values from 0 to 2 never reach the views.
                if (progress <= mProgress + 2) { // 进度差不超过2%不更新
                    return;
                }
                mProgress = progress;
                if (count <= 0) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // Scales the bytes gained since the last shown update to one second. For example,
                // 1,048,576 bytes over 500 ms gives 2,097,152, which falls into the MB branch and
                // shows 2. lastDownSize is kept as an int.
                int currentDownSpeed = (int) ((current - lastDownSize) * (THREAD_TIME_ONE_SECOND / (double) (currentTime - lastDownTime)));
                lastDownSize = (int) current;
                lastDownTime = currentTime;
                if (txtSpeed != null && txtPercent != null && progressBar != null) {
                    progressBar.setProgress(progress);
                    txtPercent.setText(context.getResources().getString(StringIds.app_upgrade_down_percent, progress));
                    if (currentDownSpeed > 0) {
                        txtSpeed.setText(getDownSpeedByBytes(currentDownSpeed));
                    }
                }

            }

            @Override
            public void onSuccess(int statusCode, File file) {
                // On success the close icon becomes the only action left, and tapping it runs the
                // same onCancel or process kill as a cancel.
                super.onSuccess(statusCode, file);
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (txtSpeed != null && txtPercent != null && progressBar != null) {
                            txtSpeed.setVisibility(View.INVISIBLE);
                            imageClose.setVisibility(View.VISIBLE);
                            txtPercent.setText(context.getResources().getString(StringIds.app_upgrade_down_percent, 100));
                            txtTitle.setText(context.getResources().getString(StringIds.app_upgrade_title_install));
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Throwable throwable, String errString) {
                // Failure shows the failure title and hides speed and percent. It offers no retry,
                // so closing the dialog ends the forced flow.
                ThreadPoolManager.getInstance().postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (txtSpeed != null && txtPercent != null && progressBar != null) {
                            txtSpeed.setVisibility(View.INVISIBLE);
                            imageClose.setVisibility(View.VISIBLE);
                            txtPercent.setVisibility(View.INVISIBLE);
                            txtTitle.setText(context.getResources().getString(StringIds.app_upgrade_title_down_fail));
                        }
                    }
                });
            }
        });

        // 分隔符不要阴影
        Drawable divider = context.getResources().getDrawable(DrawableIds.lib_dialog_divider_day);
        LinearLayout contentLayout = (LinearLayout) v;
        contentLayout.setDividerDrawable(divider);
        contentLayout.setBackgroundResource(DrawableIds.lib_dialog_bg_day); // 设置背景阴影
        v.findViewById(ViewIds.lib_dialog_close_icon).setBackgroundResource(DrawableIds.lib_dialog_button_bg_day);
        ((ImageView)v.findViewById(ViewIds.lib_dialog_close_icon)).setImageDrawable(context.getResources().getDrawable(MipmapIds.lib_ic_close));
        // The progress drawable is set after the download has started, and it replaces whatever
        // the layout supplied.
        progressBar.setProgressDrawable(context.getResources().getDrawable(DrawableIds.lib_download_apk_progress_bg_day));

    }

    /**
     * 一般版本升级，可以取消升级
     */
    private static void normalApkVersionUpgrade(final Context context, final VersionEntity versionEntity, boolean silent, boolean isShowBtnAlertLater) {

        long lastAbortUpgradeTime = PreferenceUtils
                .getLongOrZero(context, context.getString(StringIds.preference_last_abort_upgrade_time));
        if (System.currentTimeMillis() - lastAbortUpgradeTime < 24 * 60 * 60 * 1000 && silent) {
            return;
        }

        final Object[] bindings = DialogHelper.showDialogWithView(context, LayoutIds.lib_dialog_app_upgrade, true);
        final View v = (View) bindings[0];
        final Dialog dialog = (Dialog) bindings[1];

        TextView txtTitle = v.findViewById(ViewIds.lib_content_title);
        txtTitle.setText(context.getResources().getString(
                StringIds.app_upgrade_version_info,
                versionEntity.getVersionName()));

        TextView txtValue = v.findViewById(ViewIds.lib_content_value);
        txtValue.setText(versionEntity.getDesc());

        Button cancel = v.findViewById(ViewIds.lib_btn_cancel);
        cancel.setText(context.getResources().getString(StringIds.app_upgrade_refuse));
        // The refuse button only dismisses and records nothing, so the next silent check shows the
        // dialog again. That contrasts with "remind later", which is always visible and stores the
        // current time.
        cancel.setVisibility(isShowBtnAlertLater ? View.VISIBLE:View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);

                dialog.dismiss();
            }
        });

        Button okBtn = v.findViewById(ViewIds.lib_btn_upgrade);
        okBtn.setText(context.getString(StringIds.app_upgrade_now));
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);
                // Starts the background download with no listener, so progress appears only in the
                // notification. On success that download's handler checks and installs the APK.
                downloadApkBackground(context, versionEntity, null);

                dialog.dismiss();
            }
        });

        Button alertLaterBtn = v.findViewById(ViewIds.lib_btn_alert_later);
        alertLaterBtn.setText(context.getString(StringIds.app_upgrade_alert_later));
        alertLaterBtn.setVisibility(View.VISIBLE);
        alertLaterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ClickTracker.track(view);

                dialog.dismiss();

                // 稍后提醒
                PreferenceUtils.putLong(context, context.getString(StringIds.preference_last_abort_upgrade_time),
                        System.currentTimeMillis());
            }
        });

        // 分隔符不要阴影
        Drawable divider = context.getResources().getDrawable(DrawableIds.lib_dialog_divider_day);
        LinearLayout contentLayout = (LinearLayout) v;
        contentLayout.setDividerDrawable(divider);
        contentLayout.setBackgroundResource(DrawableIds.lib_dialog_bg_day); // 设置背景阴影

        // 按钮之间分隔符不要阴影
        LinearLayout buttonLayout = v.findViewById(ViewIds.lib_button_layout);
        buttonLayout.setDividerDrawable(divider);

        v.findViewById(ViewIds.lib_layout_with_title).setBackgroundResource(DrawableIds.lib_dialog_bg_day);
        v.findViewById(ViewIds.lib_btn_cancel).setBackgroundResource(DrawableIds.lib_dialog_button_bg_day);
        v.findViewById(ViewIds.lib_btn_upgrade).setBackgroundResource(DrawableIds.lib_dialog_button_bg_day);
        v.findViewById(ViewIds.lib_btn_alert_later).setBackgroundResource(DrawableIds.lib_dialog_button_bg_day);
    }

    /**
     * Uses the force flag stored by checkVersion for the current offer. Without force, cancel only
     * closes the dialog. With force, install launches the installer and then calls onCancel or
     * kills the process, and cancel does the same without installing.
     */
    private static void install(Context context, String path) {
        if (!PreferenceUtils.getBooleanOr(context,
                context.getString(StringIds.preference_last_version_force_upgrade), false)) {
            DialogHelper.showDialog(context, null, context
                    .getString(StringIds.text_downloaded_install_or_not),
                    context.getString(StringIds.text_install), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    // 安装应用
                    InstallUtils.installApk(context, path);
                }
            }, context.getString(StringIds.cancel), null);

        } else {
            DialogHelper.showDialog(context, null, context
                    .getString(StringIds.text_downloaded_install_or_not),
                    context.getString(StringIds.text_install), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    // 安装应用
                    InstallUtils.installApk(context, path);
                    if (null != versionCheckListener) {
                        versionCheckListener.onCancel();
                    } else {
                        // 退出程序
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }, context.getString(StringIds.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    if (null != versionCheckListener) {
                        versionCheckListener.onCancel();
                    } else {
                        // 退出程序
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }, false);

        }
    }

    /**
     * 重置升级信息
     */
    private static void reset(Context context) {
        // Clears only the saved download path and DownloadManager id. The stored version, force
        // flag, md5 and postpone time stay as they were.
        PreferenceUtils.putString(context, context.getString(StringIds.preference_download_path), "");
        PreferenceUtils.putLong(context, context.getString(StringIds.preference_download_id), 0);
    }

    /**
     * A single static listener serves every flow, and each call replaces the previous one. Passing
     * null makes the forced flows kill the process instead of calling onCancel.
     */
    public static void setVersionCheckListener(VersionCheckListener versionCheckListener) {
        VersionCheckUtils.versionCheckListener = versionCheckListener;
    }

    private static VersionCheckListener versionCheckListener;

    /**
     * onLatest fires when checkVersion gets a latest result; onCancel replaces the process kill
     * wherever a forced upgrade or forced install is left.
     */
    public interface VersionCheckListener {
        void onLatest();

        void onCancel();
    }
}
