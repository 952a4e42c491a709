/*
 * Click handler on the login screen that records the click with ClickTracker and then calls the
 * activity's goToRegister.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class LoginButtonClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.activity.goToRegister();
    }
}
