/*
 * Turns Qiniu's fractional progress into a whole percentage on the task's mediaInfo, marks the
 * task as uploading, and posts the mediaInfo in a FileUploadEvent on the default EventBus.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.event.FileUploadEvent;

import com.qiniu.android.storage.UpProgressHandler;

import org.greenrobot.eventbus.EventBus;

class QiniuProgressHandler implements UpProgressHandler {
    final UploadTaskManager.QiniuUploadTask uploadTask;
    final UploadTaskManager uploadTaskManager;

    QiniuProgressHandler(UploadTaskManager.QiniuUploadTask qiniuUploadTask, UploadTaskManager manager) {
        super();
        this.uploadTaskManager = manager;
        this.uploadTask = qiniuUploadTask;
    }

    @Override
    public void progress(String s, double d) {
        // The fraction is multiplied by 100 and rounded: 0.456 gives 45.6, which rounds to 46.
        int rate = Math.round((float)d * 100F);
        FileUploadEvent event = new FileUploadEvent();
        uploadTask.mediaInfo.setProgress(rate);
        // 2: uploading
        uploadTask.mediaInfo.setState(2);
        event.data = uploadTask.mediaInfo;
        EventBus.getDefault().post(event);
    }
}
