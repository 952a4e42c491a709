/*
 * CountDownTimer that closes a ChannelFragment's task tips popup when the countdown ends, if that
 * popup exists and is still showing; ticks do nothing, so only the total duration matters.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.CountDownTimer;

class ChannelLoadingTimer extends CountDownTimer {
    final ChannelFragment fragment;

    ChannelLoadingTimer(ChannelFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // The checks let the timer finish without effect when no popup was created or it was
        // already closed.
        if (fragment.taskTipsPopup != null && fragment.taskTipsPopup.isShowing()) {
            fragment.taskTipsPopup.dismiss();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
