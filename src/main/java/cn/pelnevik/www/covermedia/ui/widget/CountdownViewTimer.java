/*
 * Android CountDownTimer that writes the remaining time into a CountdownView on each tick,
 * formatted by the view, and leaves "00:00" when it ends.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.os.CountDownTimer;

class CountdownViewTimer extends CountDownTimer {


    final CountdownView view;

//总的倒计时时间  时间间隔
    CountdownViewTimer(CountdownView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onFinish() {
        this.view.setText("00:00");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.view.setText(this.view.formatTime(millisUntilFinished));
    }
}
