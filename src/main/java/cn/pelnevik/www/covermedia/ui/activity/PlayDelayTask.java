/*
 * Runnable that passes a duration captured at construction to AudioProxyActivity.showDuration when
 * it runs, so the value shown is the one from posting time.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class PlayDelayTask implements Runnable {
    final AudioProxyActivity activity;
    final int duration;

    PlayDelayTask(AudioProxyActivity audioProxyActivity, int duration) {
        this.activity = audioProxyActivity;
        this.duration = duration;
    }

    @Override
    public void run() {
        this.activity.showDuration(this.duration);
    }
}
