/*
 * Handles the server reply to an age change. When the response status is 0, it writes the new age
 * and birthday into the logged-in user's data held by LoginManager, persists that data, shows a
 * success toast and posts a ProfileUpdateEvent. Any other status, or a transport failure, shows
 * the age failure toast.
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

class AgeUpdateCallback extends HttpObserver<HttpResultEntity<Object>> {

    final int age;
    final long birthday;
    final Context context;

    AgeUpdateCallback(int age, long birthday, Context context) {
        this.age = age;
        this.birthday = birthday;
        this.context = context;
    }

    @Override
    protected void onFailure(int code, String err) throws Exception {
        ToastDialogHelper.showResToast(context, R.string.toast_age_fail);
    }

    @Override
    protected void onFinish() {
        // Hiding the blank view in onFinish rather than in onSuccess or onFailure keeps it out of
        // both result branches.
        super.onFinish();
        StateViewManager.getInstance().hideBlankView(context);
    }

    @Override
    protected void onSuccess(HttpResultEntity<Object> response) throws Exception {
        if (response.getStatus() == 0) {
            LoginManager.getInstance().getLoginResult().setAge(age);
            LoginManager.getInstance().getLoginResult().setBirthday(birthday);
            // Persisting comes after both setters, so age and birthday are saved together before
            // the event goes out.
            LoginManager.getInstance().getProvider().persist();
            ToastDialogHelper.showYesToastById(context, R.string.toast_age_success);
            EventBus.getDefault().post(new ProfileUpdateEvent());
        } else {
            ToastDialogHelper.showResToast(context, R.string.toast_age_fail);
        }
    }

}
