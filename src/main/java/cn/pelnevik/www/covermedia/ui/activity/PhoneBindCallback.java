/*
 * Handles the result of binding a phone number. Status 0 records the event, saves the number into
 * the login result and persists it. It then runs the activity's pending callbacks, reports the
 * bind task, broadcasts BindPhoneEvent(0) and closes the screen. Any other outcome shows a toast,
 * and onFinish always hides the loading view.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.BindPhoneEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;
import cn.pelnevik.www.covermedia.share.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import org.greenrobot.eventbus.EventBus;

class PhoneBindCallback extends HttpObserver<HttpResultEntity<Object>> {

    final PhoneBindActivity activity;
    /**
     * The number the user submitted, kept here because the success response carries no number to
     * store.
     */
    final String phone;

    PhoneBindCallback(PhoneBindActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected void onFailure(int errorCode, String errorMsg) throws Exception {
        // An empty error message shows no toast at all.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastDialogHelper.showToastUnlessShown(activity, errorMsg, true);
        }
    }

    @Override
    public void onFinish() {
        StateViewManager.getInstance().hideLoadingView(activity);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> objectHttpResultEntity) throws Exception {
        if (activity.isFinishing())
            return;
        // Only status 0 counts as success; a non-null response with another status shows its
        // server message instead.
        if (null != objectHttpResultEntity && objectHttpResultEntity.getStatus() == 0) {
            //添加埋点
            RecordManager.record(RecordManager.createRecord(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.BIND_PHONE_SUCCESS);
            //更新本地缓存
            LoginManager.getInstance().getLoginResult().setMobile(phone);
            // The number is set on the in-memory login result first and then persisted, so the
            // stored profile includes it.
            LoginManager.getInstance().getProvider().persist();

            //准备回调
            activity.runPendingCallbacks();

            //上报绑定任务
            ScoreTaskManager.getInstance().submitBindPhone(false);
            // The event goes out before finish(), so listeners learn of the binding while this
            // activity is still alive.
            EventBus.getDefault().post(new BindPhoneEvent(0));
            activity.finish();
        } else {
            if (null != objectHttpResultEntity) {
                ToastDialogHelper.showTextToast(activity, objectHttpResultEntity.getMessage());
            } else {
                // With no response at all, a fixed local error text is shown.
                ToastDialogHelper.showTextToast(activity, "\u672a\u77e5\u9519\u8bef\uff01");
            }
        }
    }
}
