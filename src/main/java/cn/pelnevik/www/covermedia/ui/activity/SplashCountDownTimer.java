/*
 * Drives the splash countdown for FlashActivity: each tick writes the remaining whole seconds plus
 * one to the countdown text, and on finish it shows 1, clears the activity's adDisplayTimer and
 * calls goMain.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

class SplashCountDownTimer extends CountDownTimer {
    final FlashActivity activity;

    SplashCountDownTimer(FlashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        TextView textViewRemainTime = activity.textViewRemainTime;
        if (textViewRemainTime != null) {
            textViewRemainTime.setText(String.valueOf(1));
        }
        activity.adDisplayTimer = null;
        activity.goMain();
    }

    int remainingSeconds;

    @Override
    public void onTick(long val) {
        // Example: 2,400 ms left gives 2 and shows 3; with 999 ms left it gives 0 and shows 1, so
        // the label never shows 0.
        remainingSeconds = (int) (val / 1000);
        if (remainingSeconds >= 0) {
            TextView textViewRemainTime = activity.textViewRemainTime;
            if (textViewRemainTime != null) {
                textViewRemainTime.setText(String.valueOf(remainingSeconds + 1));
            }
        }
    }
}
