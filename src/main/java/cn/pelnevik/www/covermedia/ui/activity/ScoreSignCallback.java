/*
 * Handles the sign-in response for ScoreActivity. Both the success and failure paths return early
 * once the activity is finishing; otherwise they make the sign button clickable again. A failure
 * toasts its message when one is present. A success either applies the sign result or toasts the
 * server message.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreEntity;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;

class ScoreSignCallback extends HttpObserver<HttpResultEntity<ScoreEntity>> {
  private final ScoreActivity activity;

  ScoreSignCallback(ScoreActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onFailure(int errorCode, String message) throws Exception {
    super.onFailure(errorCode, message);
    if (activity.isFinishing()) {
      return;
    }
    // Re-enabled here so the user can retry after a failed request.
    activity.img_score_btn_sign.setClickable(true);

    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<ScoreEntity> httpResultEntity) throws Exception {
    super.onSuccess(httpResultEntity);

    if (activity.isFinishing()) {
      return;
    }

    activity.img_score_btn_sign.setClickable(true);
    // A null response only re-enables the button.
    if (httpResultEntity != null) {
      String message;
      // Status 0 with a payload updates the sign state and the sign records, shows the dialog,
      // reloads the tasks and reports the check-in to ScoreTaskManager.
      if (httpResultEntity.getStatus() == 0 && httpResultEntity.getObject() != null) {
        ScoreEntity scoreSign = httpResultEntity.getObject();
        activity.bindSignState(scoreSign);
        ScoreActivity.onSignRecordLoaded(activity, scoreSign);
        activity.showSignDialog(scoreSign);
        activity.loadTaskList();
        ScoreTaskManager.getInstance().submitCheckIn();
      } else {
        // Status 426 and every other non-success status both toast the server message, and an
        // empty message shows nothing.
        if (httpResultEntity.getStatus() == 426) {
          message = httpResultEntity.getMessage();
          if (TextUtils.isEmpty(message)) {
            return;
          }
        } else {
          message = httpResultEntity.getMessage();
          if (TextUtils.isEmpty(message)) {
            return;
          }
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
