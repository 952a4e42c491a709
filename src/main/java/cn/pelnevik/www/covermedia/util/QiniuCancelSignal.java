package cn.pelnevik.www.covermedia.util;

import com.qiniu.android.storage.UpCancellationSignal;

/**
 * Recreated from its caller (the class was missing from the tree): the Qiniu SDK asks it during
 * an upload whether to stop; it answers with the task's cancelled flag, which cancel() sets.
 */
class QiniuCancelSignal implements UpCancellationSignal {
    final UploadTaskManager.QiniuUploadTask uploadTask;
    final UploadTaskManager uploadTaskManager;

    QiniuCancelSignal(UploadTaskManager.QiniuUploadTask qiniuUploadTask, UploadTaskManager manager) {
        this.uploadTask = qiniuUploadTask;
        this.uploadTaskManager = manager;
    }

    @Override
    public boolean isCancelled() {
        return uploadTask.cancelled;
    }
}
