/*
 * Completes a nickname change. On status 0 it sets the nickname on the login result, persists it,
 * posts a ProfileUpdateEvent and shows a success toast. On any other status it toasts the message
 * the server returned.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import com.hongyuan.news.R;

import org.greenrobot.eventbus.EventBus;

class NicknameUpdateCallback extends HttpObserver<HttpResultEntity<Object>> {

    final String nickname;
    final Context context;

    NicknameUpdateCallback(String nickname, Context context) {
        this.nickname = nickname;
        this.context = context;
    }

    @Override
    protected void onFailure(int code, String err) throws Exception {

    }

    @Override
    public void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideBlankView(context);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> response) throws Exception {
        if (response.getStatus() == 0) {
            LoginManager.getInstance().getLoginResult().setNickname(nickname);
            LoginManager.getInstance().getProvider().persist();
            EventBus.getDefault().post(new ProfileUpdateEvent());
            ToastDialogHelper.showYesToastById(context, R.string.toast_nickname_success);
        } else {
            // Unlike the age and gender callbacks, the failure toast carries the server's own
            // message instead of a fixed string resource.
            ToastDialogHelper.showToast(context, response.getMessage());
        }
    }
}
