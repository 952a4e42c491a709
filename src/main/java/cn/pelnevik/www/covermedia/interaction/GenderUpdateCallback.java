/*
 * Reacts to a gender update request. A status of 0 copies the gender into the logged-in user's
 * data, persists it, shows a success toast and posts a ProfileUpdateEvent. A non-zero status shows
 * the gender failure toast.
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

class GenderUpdateCallback extends HttpObserver<HttpResultEntity<Object>> {

    final String gender;
    final Context context;

    GenderUpdateCallback(String gender, Context context) {
        this.gender = gender;
        this.context = context;
    }


    @Override
    protected void onFailure(int code, String err) throws Exception {

    }

    @Override
    protected void onFinish() {
        super.onFinish();
        StateViewManager.getInstance().hideBlankView(context);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> response) throws Exception {
        if (response.getStatus() == 0) {
            LoginManager.getInstance().getLoginResult().setGender(gender);
            // The login result is updated and persisted before the event is posted, so anything
            // reacting to the event already sees the new gender.
            LoginManager.getInstance().getProvider().persist();
            ToastDialogHelper.showYesToastById(context, R.string.toast_gender_success);
            EventBus.getDefault().post(new ProfileUpdateEvent());
        } else {
            ToastDialogHelper.showResToast(context, R.string.toast_gender_fail);
        }
    }
}
