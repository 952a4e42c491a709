/*
 * A cancellation signal for a Qiniu upload. It reports the task's cancelled flag, so setting that
 * flag on the QiniuUploadTask tells the uploader to stop.
 */
package cn.pelnevik.www.covermedia.util;

import com.qiniu.android.storage.UpCancellationSignal;

class SubjectMoreCallback implements UpCancellationSignal {

    final UploadTaskManager.QiniuUploadTask uploadTask;
    final UploadTaskManager uploadTaskManager;

    SubjectMoreCallback(UploadTaskManager.QiniuUploadTask qiniuUploadTask, UploadTaskManager manager) {
        super();
        this.uploadTaskManager = manager;
        this.uploadTask = qiniuUploadTask;
    }

    @Override
    public boolean isCancelled() {
        return uploadTask.cancelled;
    }
}
