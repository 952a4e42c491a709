/*
 * Polls, through the given Handler, until the activity's presenter reports it is prepared, then
 * loads the audio data once. The attempt count lives in the activity's startCount field, so every
 * run of this task shares it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;

class AudioProxyPollTask implements Runnable {
    final AudioProxyActivity activity;
    final Handler handler;

    AudioProxyPollTask(AudioProxyActivity audioProxyActivity, Handler handler) {
        this.activity = audioProxyActivity;
        this.handler = handler;
    }

    // Retries every 200 ms, at most 20 times, until the presenter is ready.
    @Override
    public void run() {
        // Once the activity is finishing or 20 attempts are used, this stops without loading
        // anything.
        if (this.activity.isFinishing() || this.activity.startCount >= 20) {
            return;
        }
        this.activity.startCount++;
        if (!this.activity.presenter.isPrepared()) {
            this.handler.postDelayed(this, 200L);
        } else {
            this.activity.loadAudioData();
        }
    }
}
