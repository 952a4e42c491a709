/*
 * Runs when a Qiniu upload ends. It records success or failure on the task's mediaInfo and posts
 * that object in a FileUploadEvent on the default EventBus. On success the progress is set to 100.
 * On failure the progress keeps its last reported value. The key and the response JSON are not
 * read.
 */
package cn.pelnevik.www.covermedia.util;

import cn.pelnevik.www.covermedia.event.FileUploadEvent;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

class QiniuCompletionHandler implements UpCompletionHandler {

    final UploadTaskManager.QiniuUploadTask taskHolder;

    QiniuCompletionHandler(UploadTaskManager.QiniuUploadTask qiniuUploadTask) {
        super();
        this.taskHolder = qiniuUploadTask;
    }

    @Override
    public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
        FileUploadEvent event = new FileUploadEvent();
        if(responseInfo.isOK()) {
            this.taskHolder.mediaInfo.setProgress(100);
            // 3: upload succeeded
            this.taskHolder.mediaInfo.setState(3);
        } else {
            // 1: upload failed
            this.taskHolder.mediaInfo.setState(1);
        }
        event.data = this.taskHolder.mediaInfo;
        EventBus.getDefault().post(event);
    }
}
