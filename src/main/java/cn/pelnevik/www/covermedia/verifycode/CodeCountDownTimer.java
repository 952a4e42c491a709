/*
 * Timer behind CountDownButton: each tick shows the seconds left, and finishing re-enables the
 * view with retry text and calls the owner's listener if one is set.
 */
package cn.pelnevik.www.covermedia.verifycode;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.hongyuan.news.R;

class CodeCountDownTimer extends CountDownTimer {

    final TextView textView;
    final CountDownButton owner;

    CodeCountDownTimer(CountDownButton owner, long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(owner.textView.getContext().getString(R.string.retry_get_code));
        if (owner.listener != null) {
            owner.listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 15 ms before integer division absorbs tick lag: 4990 ms left gives (4990+15)/1000
        // = 5, not 4.
        textView.setText(owner.textView.getContext().getString(R.string.get_code_tick, (millisUntilFinished + 15) / 1000L));
    }

}
