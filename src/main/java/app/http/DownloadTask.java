/*
 * Listens to one FileDownloader task and relays its lifecycle to a FileDownLoadHandler, posting
 * every handler call to the main thread through ThreadPoolManager. Each progress event stores the
 * bytes so far. It then re-arms a single ProgressCheckTask five seconds out on a main-looper
 * Handler, which exists only once connected has run. Completion and error both drop taskKey from
 * the shared FileTransfer.downloadStatus map and cancel the pending check, so a check that still
 * fires sees the download as ended.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import cn.pelnevik.lib.common.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.utils.Logger;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.io.File;

final class DownloadTask extends com.liulishuo.filedownloader.FileDownloadSampleListener {

    /**
     * Key into FileTransfer.downloadStatus; ProgressCheckTask passes it, with file and callback,
     * back to FileTransfer.download when it restarts the download.
     */
    final String taskKey;

    final File file;

    final FileDownLoadHandler callback;

    /**
     * Null until connected runs, so progress events before a connection schedule no stall check.
     */
    private Handler handler;

    /**
     * Taken from connected; completed sends a final onLoading only when this is above zero, so a
     * size of 0 or less gets none.
     */
    private long totalBytes;

    /**
     * Package-private so ProgressCheckTask can compare it with the library's own byte count for
     * the same download.
     */
    long lastSoFar;

    /**
     * One instance per task, so removeCallbacks in progress, error and completed cancels exactly
     * the check posted earlier.
     */
    private Runnable progressRunnable = new ProgressCheckTask(this);

    DownloadTask(String taskKey, File file, FileDownLoadHandler callback) {
        this.taskKey = taskKey;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        Logger.log(FileTransfer.tag, "createDownloadTask paused soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
        Logger.log(FileTransfer.tag, "createDownloadTask connected soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
        this.totalBytes = totalBytes;
        // Bound to the main looper, so ProgressCheckTask runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        // The callback always receives 400, on the main thread. Both the target file and the path
        // derived from it by FileDownloadUtils.getTempPath are deleted, and the key is dropped, so a pending check would
        // see the download as ended.
        Logger.log(FileTransfer.tag, "createDownloadTask progress error:" + e.getMessage());
        ThreadPoolManager.getInstance().postToMainThread(() -> {
            if (callback != null) {
                callback.onFailure(400, e, e.getMessage());
            }
        });
        try {
            new File(file.getAbsolutePath()).delete();
            new File(FileDownloadUtils.getTempPath(file.getAbsolutePath())).delete();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        FileTransfer.downloadStatus.remove(taskKey);
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        Logger.log(FileTransfer.tag, "createDownloadTask completed file:" + file.getAbsolutePath());
        ThreadPoolManager.getInstance().postToMainThread(() -> {
            if (callback != null) {
                // For example, totalBytes 5000 gives onLoading(5000, 5000) just before
                // onSuccess(0, file).
                if (totalBytes > 0) {
                    callback.onLoading(totalBytes, totalBytes);
                }
                callback.onSuccess(0, file);
            }
        });
        // With the key gone, a check that still fires logs the finish instead of restarting the
        // download.
        FileTransfer.downloadStatus.remove(taskKey);
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.pending(task, soFarBytes, totalBytes);
        Logger.log(FileTransfer.tag, "createDownloadTask pending soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        Logger.log(FileTransfer.tag, "createDownloadTask progress soFarBytes:" + soFarBytes + ", totalBytes:" + totalBytes);
        ThreadPoolManager.getInstance().postToMainThread(() -> {
            if (callback != null) {
                callback.onLoading(totalBytes, soFarBytes);
            }
        });

        // Read later by ProgressCheckTask; a value of 0 never counts as a stall.
        lastSoFar = soFarBytes;
        if (handler != null) {
            // Removing before posting keeps at most one check queued, so the five seconds restart
            // from the latest progress event.
            handler.removeCallbacks(progressRunnable);
            //5秒以内没有进度回调就检查是否需要重新下载
            handler.postDelayed(progressRunnable, 5000);
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        super.warn(task);
        Logger.log(FileTransfer.tag, "createDownloadTask warn");
    }
}
