/*
 * Handles the registerPhone response for one of two steps, fixed at construction: a code request
 * when isRegisterMode is false, registration when it is true. A successful code request starts the
 * activity's countdown. A successful registration selects login provider 0, stores and saves the
 * result, opens the redirect target and finishes the activity. onFinish hides the loading view for
 * either step.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

class RegisterResultCallback extends HttpObserver<HttpResultEntity<LoginResult>> {
    final RegisterActivity activity;

    /**
     * Matches the isRegister flag that RegisterActivity.getCode computed for the request.
     */
    final boolean isRegisterMode;

    RegisterResultCallback(RegisterActivity activity, boolean isRegisterMode) {
        this.activity = activity;
        this.isRegisterMode = isRegisterMode;
    }

    @Override
    protected void onFailure(int code, String failMsg) throws Exception {
        super.onFailure(code, failMsg);
        // A failed code request shows the server's message, while a failed registration shows a
        // fixed string.
        if (!isRegisterMode) {
            ToastDialogHelper.showTextToast(activity, failMsg);
        } else {
            ToastDialogHelper.showResToastShort(activity, R.string.register_failed);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<LoginResult> loginResultHttpResultEntity) throws Exception {
        super.onSuccess(loginResultHttpResultEntity);
        // A response arriving after the activity has started finishing is ignored.
        if (activity.isFinishing()) {
            return;
        }
        if (isRegisterMode) {
            // A non-zero status shows the server message; status 0 with a null object shows
            // nothing and leaves the screen open.
            if (loginResultHttpResultEntity.getStatus() != 0) {
                ToastDialogHelper.showTextToast(activity, loginResultHttpResultEntity.getMessage());
            } else {
                LoginResult result = loginResultHttpResultEntity.getObject();
                if (result != null) {
                    RecordManager.record(RecordManager.getWhere(ChannelStateHolder.getInstance()
                            .getCurrentChannelId()), RecordManager.Action.REGISTER_SUCCESS);
                    // setProvider(0) comes before the getProvider calls, so the result is stored
                    // on the provider it selects.
                    LoginManager.getInstance().setProvider(0);
                    LoginManager.getInstance().getProvider().setLoginResult(result);
                    LoginManager.getInstance().getProvider().saveAndRefresh();
                    ToastDialogHelper.showTextToast(activity, activity.getString(R.string.register_success));
                    ScoreTaskManager.getInstance().submitBindPhone(true);
                    // The redirect activity is started before this one finishes, using the bundle
                    // read in initViews.
                    activity.openRedirectTarget();
                    activity.finish();
                }

            }
        } else {
            if (loginResultHttpResultEntity.getStatus() == 0) {
                // The countdown starts only on status 0, but any non-empty message is shown
                // whatever the status.
                activity.codeCountdown.startCountdown();
            }
            if (!TextUtils.isEmpty(loginResultHttpResultEntity.getMessage())) {
                ToastDialogHelper.showTextToast(activity, loginResultHttpResultEntity.getMessage());
            }
        }
    }
}
