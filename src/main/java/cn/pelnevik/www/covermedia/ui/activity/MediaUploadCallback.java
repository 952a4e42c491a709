/*
 * Handles the upload-token response for AddVideoTopicActivity. On success it builds a
 * MediaInfoEntity from the activity's path fields, chosen by type, plus the first returned token
 * and URL, and hands it to UploadTaskManager. Each failure path re-enables submit, hides the blank
 * progress view and shows a toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.data.entity.media.MediaInfoEntity;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.FileUtils;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;
import cn.pelnevik.www.covermedia.util.UploadTaskManager;

import java.io.File;
import java.util.List;

class MediaUploadCallback extends HttpObserver<HttpResultEntity<FileUploadEntity>> {
  
  final AddVideoTopicActivity activity;

  final int type;


  MediaUploadCallback(AddVideoTopicActivity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  
  /**
   * The toast appears only for a non-empty message; errors during this cleanup are printed rather
   * than rethrown.
   */
  protected void onFailure(int code, String message) throws Exception {
    super.onFailure(code, message);
    try {
      StateViewManager.getInstance().hideBlankView(activity);
      activity.setSubmitEnabled(true);
      if (!TextUtils.isEmpty(message))
        ToastDialogHelper.showToast(activity, message);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void onFinish() {
    super.onFinish();
  }


  protected void onSuccess(HttpResultEntity<FileUploadEntity> result) throws Exception {
    String failureMessage = "上传失败";
    super.onSuccess(result);
    try {
      FileUploadEntity fileUploadEntity = result.getObject();
      List<String> tokens = fileUploadEntity.getTokens();
      List<String> urls = fileUploadEntity.getUrls();
      // Missing or empty token or URL lists count as failure. Only the first element of each is
      // used, so one token and one URL are enough.
      if (tokens == null || tokens.size() == 0 || urls == null || urls.size() == 0) {
        activity.setSubmitEnabled(true);
        StateViewManager.getInstance().hideBlankView(activity);
        ToastDialogHelper.showToast(activity, "上传失败");
        return;
      }
      MediaInfoEntity mediaInfoEntity = new MediaInfoEntity();
      // type 1 uploads the video itself, otherwise the cover image
      if (type == 1) {
        mediaInfoEntity.setMimeType(FileUtils.getMimeType(activity.path));
        mediaInfoEntity.setName((new File(activity.path)).getName());
        mediaInfoEntity.setPath(activity.path);
        mediaInfoEntity.setToken(tokens.get(0));
        mediaInfoEntity.setUrl(urls.get(0));
        // The getFileSize value is cast to int and then divided by 1024 with integer division; for
        // example, 5000 gives 4.
        mediaInfoEntity.setSize((int) FileUtils.getFileSize(new File(activity.path)) / 1024);
      } else {
        mediaInfoEntity.setMimeType(FileUtils.getMimeType(activity.coverPath));
        mediaInfoEntity.setName((new File(activity.coverPath)).getName());
        mediaInfoEntity.setPath(activity.coverPath);
        mediaInfoEntity.setToken(tokens.get(0));
        mediaInfoEntity.setUrl(urls.get(0));
      }
      // The entity is handed to UploadTaskManager with the argument 1.
      UploadTaskManager.getInstance().startUpload(mediaInfoEntity, 1);
    } catch (Exception e) {
      e.printStackTrace();
      activity.setSubmitEnabled(true);
      StateViewManager.getInstance().hideBlankView(activity);
      ToastDialogHelper.showToast(activity, result != null ? result.getMessage() : failureMessage);
    }
  }
}
