/*
 * Applies an avatar change once the server accepts it. Status 0 stores the avatar string on the
 * login result, persists it and posts a ProfileUpdateEvent. A non-zero status toasts the server's
 * message and hides the loading view.
 */
package cn.pelnevik.www.covermedia.interaction;

import android.content.Context;

import app.http.HttpObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.login.LoginManager;
import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.ToastDialogHelper;

import org.greenrobot.eventbus.EventBus;

class AvatarUpdateCallback extends HttpObserver<HttpResultEntity<Object>> {

    final String avatar;
    final Context context;

    AvatarUpdateCallback(String avatar, Context context) {
        this.avatar = avatar;
        this.context = context;
    }

    @Override
    protected void onFailure(int code, String err) throws Exception {
        // A transport failure only hides the loading view; no toast is shown.
        StateViewManager.getInstance().hideLoadingView(context);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> response) throws Exception {
        // A null response takes the rejected branch, but there is no message to toast.
        if (response != null && response.getStatus() == 0) {
            LoginManager.getInstance().getLoginResult().setAvatar(avatar);
            LoginManager.getInstance().getProvider().persist();
            EventBus.getDefault().post(new ProfileUpdateEvent());
        } else {
            if (response != null) {
                ToastDialogHelper.showToast(context, response.getMessage());
            }
            StateViewManager.getInstance().hideLoadingView(context);
        }
    }
}
