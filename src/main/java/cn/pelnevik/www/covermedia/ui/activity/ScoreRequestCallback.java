/*
 * Handles the response to a score request made by ScoreActivity. Failure and success both defer to
 * HttpObserver first, then stop if the activity is finishing, so nothing is shown on a closing
 * screen. On success, a non-null ScoreEntity is bound to the sign state and passed to
 * onSignRecordLoaded. Otherwise the server message, if any, is shown as a short toast.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreEntity;

class ScoreRequestCallback extends HttpObserver<HttpResultEntity<ScoreEntity>> {

     final ScoreActivity activity;

     ScoreRequestCallback(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFailure(int errorCode, String errorMessage) throws Exception {
        super.onFailure(errorCode, errorMessage);
        if (activity.isFinishing())
            return;

        // A null or empty error message is dropped without feedback.
        if (!TextUtils.isEmpty(errorMessage))
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onSuccess(HttpResultEntity<ScoreEntity> result) throws Exception {
        super.onSuccess(result);
        if (activity.isFinishing())
            return;

        // A null result does nothing at all.
        if (result != null) {
            ScoreEntity scoreEntity = result.getObject();
            if (scoreEntity != null) {
                activity.bindSignState(scoreEntity);
                ScoreActivity.onSignRecordLoaded(activity, scoreEntity);
            } else {
                String message = result.getMessage();
                if (TextUtils.isEmpty(message))
                    return;
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }

    }
}
