/*
 * Countdown used by CountDownService for type 0. Each tick stores the time left in the service;
 * the finish stops the audio presenter, clears the service's timer field and stops the service.
 */
package cn.pelnevik.www.covermedia.service;

import android.os.CountDownTimer;

class CountDownTickTimer extends CountDownTimer {

    final CountDownService service;

    CountDownTickTimer(CountDownService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        service.remainingTime = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        service.audioPresenter.stop();
        service.countDownTimer.cancel();
        service.countDownTimer = null;
        service.finishService();
    }

}
