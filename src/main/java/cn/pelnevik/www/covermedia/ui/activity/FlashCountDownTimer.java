/*
 * Ends a wait on the flash activity: when the countdown finishes it clears the activity's
 * adRequestTimer and calls goMain only if currentAd is still null; ticks do nothing.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.CountDownTimer;

class FlashCountDownTimer extends CountDownTimer {
    final FlashActivity activity;

    FlashCountDownTimer(FlashActivity flashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = flashActivity;
    }

    @Override
    public void onFinish() {
        this.activity.adRequestTimer = null;
        if(this.activity.currentAd != null) {
            return;
        }

        this.activity.goMain();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
