/*
 * Stall check that DownloadTask posts five seconds after each progress event. While taskKey is
 * still in FileTransfer.downloadStatus, it compares the byte count DownloadTask last saw with
 * FileDownloader's current count for the stored id. When they match and the status is 3, it pauses
 * that id and starts the same key, file and callback again through FileTransfer.download.
 */
package app.http;

import cn.pelnevik.lib.common.utils.Logger;

class ProgressCheckTask implements Runnable {

    final DownloadTask task;

    ProgressCheckTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Logger.log(FileTransfer.tag, "createDownloadTask runnable start");
        // Both tests are needed because the stored Integer is unboxed next; a null value would
        // throw NullPointerException.
        if (FileTransfer.downloadStatus.containsKey(task.taskKey) && FileTransfer.downloadStatus.get(task.taskKey) != null) {
            int downloadId = FileTransfer.downloadStatus.get(task.taskKey);
            Logger.log(FileTransfer.tag, "createDownloadTask progress mLastSoFarBytes:" + task.lastSoFar + ", getSoFar:" + com.liulishuo.filedownloader.FileDownloader.getImpl().getSoFar(downloadId));
            //确保下载进度没变化
            if (task.lastSoFar > 0 && task.lastSoFar == com.liulishuo.filedownloader.FileDownloader.getImpl().getSoFar(downloadId)) {
                // Reached only on a stall, e.g. lastSoFar 1024 and getSoFar 1024; a getSoFar of
                // 2048 means bytes arrived after the last event, and nothing happens.
                if (com.liulishuo.filedownloader.FileDownloader.getImpl().getStatus(downloadId, task.file.getAbsolutePath()) == 3) {
                    Logger.log(FileTransfer.tag, "createDownloadTask progress redownload");
                    // Pausing first stops the old id before a new download for the same file
                    // starts.
                    com.liulishuo.filedownloader.FileDownloader.getImpl().pause(downloadId);
                    FileTransfer.download(task.taskKey, task.file, task.callback);
                }
            }
        } else {
            Logger.log(FileTransfer.tag, "createDownloadTask progress download finish");
        }
    }
}
