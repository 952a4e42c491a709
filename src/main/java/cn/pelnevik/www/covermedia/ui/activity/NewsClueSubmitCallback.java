/*
 * Handles the response to a news clue or politics submission. Failure hides the loading view and
 * re-enables input. Success first reports a log entry keyed by the user and hides the loading
 * view. Then, if the activity is still open, it re-enables input and either closes with a success
 * toast (status 0) or shows the server's message. The content passed at construction is used only
 * in that log entry.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.widget.Toast;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class NewsClueSubmitCallback extends HttpObserver<HttpResultEntity<Object>> {
    final NewsClueActivity activity;
    /**
     * The submitted text, sent to ProvinceRecordManager.reportLog on success.
     */
    final String content;

    NewsClueSubmitCallback(NewsClueActivity newsClueActivity, String content) {
        this.activity = newsClueActivity;
        this.content = content;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onFailure(int errorClode, String errorClodeMessage) throws Exception {
        super.onFailure(errorClode, errorClodeMessage);
        StateViewManager.getInstance().hideLoadingView(this.activity);
        this.activity.enableInput();
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> httpResult) throws Exception {
        super.onSuccess(httpResult);
        LoginResult result = LoginManager.getInstance().getLoginResult();
        String fallback = "";
        // Mobile number first, user id when it is empty
        String userKey = result == null ? fallback : result.mobile;
        if (TextUtils.isEmpty(userKey)) {
            if (result != null) {
                // For example, a user with an empty mobile and user_id 42 is logged as "42"; with
                // no login result at all, the key stays empty.
                fallback = "" + result.user_id;
            }
            userKey = fallback;
        }
        // The last argument tags the log: type 2 sends "7" and any other type sends "6".
        ProvinceRecordManager.reportLog(userKey, "", this.content, "", this.activity.publishInfo.getType() == 2 ? "7" : "6");
        StateViewManager.getInstance().hideLoadingView(this.activity);
        // Logging and hiding the loading view come before this check, so they still run after the
        // user has left the screen.
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.enableInput();
        if (httpResult.getStatus() == 0) {
            if (this.activity.publishInfo.getType() == 1) {
                // 1 is Toast.LENGTH_LONG. Only types 1 and 2 show a toast; any other type with
                // status 0 closes without one.
                Toast.makeText(this.activity, this.activity.getString(R.string.news_clue_success), 1).show();
            } else if (this.activity.publishInfo.getType() == 2) {
                Toast.makeText(this.activity, this.activity.getString(R.string.news_politics_success), 1).show();
            }
            this.activity.finish();
            return;
        }
        // A non-zero status keeps the screen open with input enabled, so the user can edit and
        // resubmit.
        ToastDialogHelper.showMessage(this.activity, httpResult.getMessage());
    }
}
