/*
 * Click handler for the splash skip button that records the click and ends the countdown at once
 * through timerFinish.
 */
package cn.pelnevik.lib.views.activities;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class SplashSkipClickListener implements View.OnClickListener {
    final FMSplashActivity activity;

    SplashSkipClickListener(FMSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.timerFinish();
    }
}
