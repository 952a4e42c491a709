/*
 * Disables a text view and runs a verification-code countdown on it through CodeCountDownTimer.
 */
package cn.pelnevik.www.covermedia.verifycode;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButton {
    TextView textView;
    private CountDownTimer timer;

    OnFinishListener listener;

    public CountDownButton(TextView textView, int min, int second) {
        this.textView = textView;
        // min sets the total and second the tick, both as seconds times 1000, the tick 10 ms
        // short: (60, 1) runs 60000 ms in 990 ms ticks.
        timer = new CodeCountDownTimer(this, min * 1000,
            second * 1000 - 10, textView);
    }

    public void startCountdown() {
        textView.setEnabled(false);
        timer.start();
    }

    public interface OnFinishListener {
        void onFinish();
    }

}
