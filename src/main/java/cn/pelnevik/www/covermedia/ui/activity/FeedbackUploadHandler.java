package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.www.covermedia.data.entity.FileUploadEntity;
import cn.pelnevik.www.covermedia.ui.widget.GsonHolder;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.EmptyCheckUtil;

import com.hongyuan.news.R;

/**
 * Callback for FeedbackActivity's image upload. It shows a blank progress view on start and hides
 * the loading view on finish. On success it parses the JSON result into FileUploadEntity; when
 * that entity has image URLs, they are stored on the activity and the feedback is submitted. It
 * reports 0 to FileDownLoadHandler as its success code.
 */
class FeedbackUploadHandler extends FileDownLoadHandler {
  final FeedbackActivity activity;

  FeedbackUploadHandler(FeedbackActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onStart() {
    super.onStart();
    StateViewManager.getInstance().showBlankView(activity, activity.getString(R.string.text_progress_feedback_des));
  }

  @Override
  public int getSuccessCode() {
    return 0;
  }

  @Override
  public void onSuccess(int code, String result) {
    super.onSuccess(code, result);
    try {
      FileUploadEntity entity = GsonHolder.getGson().fromJson(
          result, FileUploadEntity.class);
      // A null entity or an empty URL list means submitFeedback is not called. A parse exception
      // is caught and printed below, with the same result.
      if (entity != null && !EmptyCheckUtil.isEmptyList(entity.getImg_urls())) {
        activity.imageUrls = entity.getImg_urls();
        activity.submitFeedback();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    StateViewManager.getInstance().hideLoadingView(activity);
  }
}
