/*
 * Handles the reply to an invite-code activation for InviteActivity. A successful activation marks
 * inviteInfo as activated, sends message 2 to the activity's handler and submits the code to
 * ScoreTaskManager. Any other reply uses the server message when one is present, toasts it and
 * shows the hint text on the UI thread. A failure toasts the current message field, and onFinish
 * hides the loading view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.InviteSetEntity;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

class InviteActivateCallback extends HttpObserver<HttpResultEntity<InviteSetEntity>> {

    final InviteActivity activity;
    private final String inviteCode;
    /**
     * Default toast text. ShowToastTask reads this field, and onSuccess replaces it with a
     * non-empty server message.
     */
    String message = "激活失败!";

    InviteActivateCallback(InviteActivity inviteActivity, String string) {
        this.activity = inviteActivity;
        this.inviteCode = string;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        if (activity.isFinishing()) return;
        activity.runOnUiThread(new ShowToastTask(this));
    }

    @Override
    public void onFinish() {
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<InviteSetEntity> result) throws Exception {
        if (activity.isFinishing()) return;
        if (result != null) {
            if (result.getObject() != null && result.getObject().is_success) {
                activity.inviteInfo.have_activate = true;
                activity.handler.sendEmptyMessage(2);

                ScoreTaskManager.getInstance().submitInviteCode(inviteCode);
                return;
            } else if (!TextUtils.isEmpty(result.getMessage())) {
                message = result.getMessage();
                ToastDialogHelper.showTextToast(activity, message);
            }
        }
        // Also reached when the result is null, so the hint is shown on every reply that is not a
        // successful activation.
        activity.runOnUiThread(new ShowHintTask(this));
    }
}
