/*
 * Runs VideoPreviewView's playback updates on the looper of the thread that built the view, keyed
 * by message what: 1 refreshes progress and reschedules itself, 2 resets the play icon after
 * completion, and 3 tears playback down after an error.
 */
package cn.pelnevik.lib.mediapick.ui.video;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.pelnevik.lib.mediapick.MediaDrawables;

class PlaybackHandler extends Handler {
    final VideoPreviewView view;

    PlaybackHandler(VideoPreviewView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        int position;
        switch(msg.what) {
            // 刷新进度
            case 1:
                position = this.view.updateProgress();
                if (!this.view.seeking && this.view.bottomVisible && this.view.mVideoView != null && this.view.mVideoView.isPlaying()) {
                    Message next = this.obtainMessage(1);
                    // The delay lands the next tick on the next whole second, e.g. position 2,350
                    // ms gives 650 ms. The chain ends once any condition above fails, and start,
                    // resume or onStopTrackingTouch restart it.
                    this.sendMessageDelayed(next, (long)(1000 - position % 1000));
                    if (this.view.outerCallBack!=null){
                        this.view.outerCallBack.onProgress(position);
                    }
                }
                break;
            // 播放完成
            case 2:
                this.view.mPlayIv.setImageResource(MediaDrawables.ic_player_play);
                break;
            // 播放出错
            case 3:
                this.view.stop();
                this.view.updateProgress();
                this.view.setBottomVisible(false);
                // Cancels any queued progress tick so that no refresh runs after playback was
                // stopped.
                this.view.handler.removeMessages(1);
                this.view.mPlayIv.setVisibility(View.VISIBLE);
                break;
        }

    }
}
