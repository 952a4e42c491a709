/*
 * Listens to OBS upload progress. On each callback it copies the transfer percentage and size into
 * the task's mediaInfo, marks the task as uploading, and posts a FileUploadEvent on the default
 * EventBus. The event carries the same mediaInfo object, so subscribers see any later updates to
 * it.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.event.FileUploadEvent;

import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;

import org.greenrobot.eventbus.EventBus;

class NavigationClickListener implements ProgressListener {
    final UploadTaskManager.ObsUploadTask uploadTask;
    final UploadTaskManager uploadTaskManager;

    NavigationClickListener(UploadTaskManager.ObsUploadTask obsUploadTask, UploadTaskManager manager) {
        super();
        this.uploadTaskManager = manager;
        this.uploadTask = obsUploadTask;
    }

    @Override
    public void progressChanged(ProgressStatus progressStatus) {
        int percentage = progressStatus.getTransferPercentage();
        long totalBytes = progressStatus.getTotalBytes();
        FileUploadEvent event = new FileUploadEvent();
        this.uploadTask.mediaInfo.setProgress(percentage);
        // 2: uploading
        this.uploadTask.mediaInfo.setState(2);
        // The size is stored in whole kilobytes, with the remainder dropped: 5,000,000 bytes gives
        // 4882.
        this.uploadTask.mediaInfo.setSize((int) (totalBytes / 1024L));
        event.data = this.uploadTask.mediaInfo;
        EventBus.getDefault().post(event);
    }
}
