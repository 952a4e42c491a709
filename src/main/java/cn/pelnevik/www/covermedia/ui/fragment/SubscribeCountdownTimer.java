/*
 * Counts down to a live broadcast's start for WebSocketDetailFragment: each tick redraws the
 * subscribe view with the formatted open_date, and when time runs out the view is hidden.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.CountDownTimer;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.view.LiveSubscribeView;

class SubscribeCountdownTimer extends CountDownTimer {
    final WebSocketDetailFragment fragment;

    SubscribeCountdownTimer(WebSocketDetailFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        LiveSubscribeView liveSubscribeView = this.fragment.mSubscribeView;
        // A tick that finds no subscribe view does nothing.
        if (liveSubscribeView != null) {
            liveSubscribeView.setContent(this.fragment.formatStartTime(this.fragment.newsDetail.open_date));
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.fragment.mSubscribeView.setVisibility(View.GONE);
    }
}
