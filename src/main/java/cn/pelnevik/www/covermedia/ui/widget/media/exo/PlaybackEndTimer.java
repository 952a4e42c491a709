/*
 * Countdown timer that submits the video detail score task when it finishes, but only if its last
 * tick came within two progress intervals of the end.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.exo;

import android.os.CountDownTimer;

import cn.pelnevik.www.covermedia.share.ScoreTaskManager;

class PlaybackEndTimer extends CountDownTimer {

    final DetailVideoView videoView;

    boolean nearEnd = false;

    PlaybackEndTimer(DetailVideoView videoView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.videoView = videoView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: with progressInterval 500, a tick with 900 left sets nearEnd, while a tick with
        // 1200 left clears it.
        nearEnd = millisUntilFinished <= videoView.progressInterval * 2;
    }

    @Override
    public void onFinish() {
        if (nearEnd) {
            ScoreTaskManager.getInstance().submitVideoDetail();
        }
    }
}
