/*
 * Countdown for FMSplashActivity that writes the remaining seconds into mRemainTime on each tick
 * and, when it ends, hides the skip button and calls timerFinish.
 */
package cn.pelnevik.lib.views.activities;

import android.os.CountDownTimer;
import android.view.View;

import app.core.lib.common.StringIds;

class SplashCountDownTimer extends CountDownTimer {
    final FMSplashActivity activity;

    SplashCountDownTimer(FMSplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // When the activity has an ad response, finishing does nothing.
        if (activity.hasAdResponse) {
            return;
        }
        if (activity.mSkipAd != null)
            activity.mSkipAd.setVisibility(View.GONE);
        activity.timerFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.mRemainTime == null) {
            return;
        }
        // Rounds the seconds up for display: 2950 ms gives 2950/1000 + 1 = 3, and 950 ms gives 1.
        activity.mRemainTime.setText(activity.getResources().getString(StringIds.skip_ad_time, millisUntilFinished / 1000 + 1));
    }
}
