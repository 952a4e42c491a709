/*
 * Click handler that records the click, posts a LoginStateChangeEvent with value 1 on the default
 * EventBus so subscribers hear of the change, and then finishes the login activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.event.LoginStateChangeEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

import org.greenrobot.eventbus.EventBus;

class LoginSuccessClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSuccessClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        EventBus.getDefault().post(new LoginStateChangeEvent(1));
        this.activity.finish();
    }
}
