/*
 * Message-driven progress loop for VideoPlayView. Message 1 refreshes the progress and reschedules
 * itself, and messages 2 and 3 refresh once, stop the loop, hide the controls and show the play
 * icon.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class VideoPlayHandler extends Handler {

    final VideoPlayView videoPlayView;

    VideoPlayHandler( VideoPlayView videoPlayView) {
          this.videoPlayView=videoPlayView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // update progress
            case 1: {
                int pos = this.videoPlayView.updateProgress();
                // Ticks continue only while the user is not seeking, the controls are visible and
                // the video is playing. Otherwise the loop stops until message 1 is sent again.
                if (!this.videoPlayView.seeking && this.videoPlayView.controlsVisible && (videoPlayView.mVideoView != null && this.videoPlayView.mVideoView.isPlaying())) {
                    Message msg2 = obtainMessage(1);
                    // The next tick lands on the next whole second of playback: a pos of 2350
                    // gives a 650 ms delay, firing near 3000.
                    sendMessageDelayed(msg2, 1000 - (pos % 1000));
                }
            }
            break;
            case 2:
            case 3:
                {
                    videoPlayView.updateProgress();
                    videoPlayView.setControlsVisible(false);
                    videoPlayView.handler.removeMessages(1);
                    this.videoPlayView.mPlayIv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
