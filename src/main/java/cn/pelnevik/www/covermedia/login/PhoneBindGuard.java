/*
 * A task queued behind login that opens the phone-binding page when the logged-in account has no
 * valid mobile number. Otherwise it does nothing.
 */
package cn.pelnevik.www.covermedia.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.pelnevik.www.covermedia.ui.activity.PhoneBindActivity;
import cn.pelnevik.www.covermedia.util.PhoneUtils;

/**
 * 登录后检查手机号绑定，未绑定时跳转绑定页面
 */
class PhoneBindGuard implements Task {

    final Context context;
    final LoginManager manager;

    PhoneBindGuard(LoginManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        // Runs after login, so the login result is read straight from the manager. A mobile that
        // is empty or fails isPhoneNumber counts as unbound.
        String mobile = LoginManager.getInstance().getLoginResult().getMobile();
        if (TextUtils.isEmpty(mobile) || !PhoneUtils.isPhoneNumber(mobile)) {
            Intent intent = new Intent(context, PhoneBindActivity.class);
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
