package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.event.FileUploadEvent;

import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * Recreated from its caller (the class was missing from the tree): the OBS counterpart of
 * QiniuProgressHandler. Reports the upload progress on the task's mediaInfo as an upload event.
 */
class UploadProgressListener implements ProgressListener {
    final UploadTaskManager.ObsUploadTask uploadTask;
    final UploadTaskManager uploadTaskManager;

    UploadProgressListener(UploadTaskManager.ObsUploadTask obsUploadTask, UploadTaskManager manager) {
        this.uploadTask = obsUploadTask;
        this.uploadTaskManager = manager;
    }

    @Override
    public void progressChanged(ProgressStatus status) {
        FileUploadEvent event = new FileUploadEvent();
        uploadTask.mediaInfo.setProgress(status.getTransferPercentage());
        // 2: uploading
        uploadTask.mediaInfo.setState(2);
        event.data = uploadTask.mediaInfo;
        EventBus.getDefault().post(event);
    }
}
