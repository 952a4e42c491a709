/*
 * Click handler that records the click with ClickTracker, then posts an empty parameter map to the
 * /cancelAccount endpoint. The reply is read as a plain Object and goes to a LogoutCallback built
 * with this listener.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import app.http.HttpManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class ProfileCancelAccountClickListener implements View.OnClickListener {
    final  ProfileActivity activity;

    ProfileCancelAccountClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        HashMap<String, Object> params = new HashMap<>();
        HttpManager.getInstance().postData("/cancelAccount", params, Object.class, new LogoutCallback(this));
    }
}
