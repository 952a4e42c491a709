package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Click reached through the event callback. It calls loadEvent on that callback's activity.
 */
class ProfileTabClickListener implements View.OnClickListener {
    final EventCallback callback;

    ProfileTabClickListener(EventCallback callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.callback.activity.loadEvent();
    }
}
