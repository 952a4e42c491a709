/*
 * Handles the reply to the forgot-password request made by ForgetPasswordActivity. Finishing hides
 * the loading view on that activity. A successful reply records a channel event, shows a success
 * toast and closes the page. Any other reply shows either the server's message or a generic error.
 * Failures are left to the base observer.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

/**
 * @ClassName: ForgetPasswordCallback
 * @PackageName: cn.pelnevik.www.covermedia.ui.activity
 * @Description: 忘记密码界面接口回调
 */
class ForgetPasswordCallback extends HttpObserver<HttpResultEntity<Object>> {
    final ForgetPasswordActivity activity;

    ForgetPasswordCallback(ForgetPasswordActivity activity) {
        this.activity=activity;
    }

    @Override
    protected void onFailure(int errorCode, String description) throws Exception {
        super.onFailure(errorCode, description);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The loading view was shown for the request, so it is hidden here on the activity this
        // callback holds.
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> result) throws Exception {
        super.onSuccess(result);
        // Only status 0 counts as success: status 0 records, toasts and finishes, while status 1
        // with message "x" shows "x".
        if (result != null && result.getStatus() == 0) {
            // The event is tagged with whatever channel ChannelStateHolder reports as current at
            // the moment the reply arrives.
            RecordManager.record(RecordManager.buildChannelParams(
                    ChannelStateHolder.getInstance().getCurrentChannelId()),
                    RecordManager.Action.MODIFY_PASSWORD_SUCCESS_IN_FORGET_PASSWORD_PAGE);
            ToastDialogHelper.showResToastShort(activity, R.string.find_pwd_success);
            activity.finish();
        } else if (result != null) {
            ToastDialogHelper.showTextToast(activity, result.getMessage());
        } else {
            // A null result has no message to show, so a fixed resource string is used instead.
            ToastDialogHelper.showResToastShort(activity, R.string.unknown_error);
        }
    }
}
