/*
 * Runnable posted when a live broadcast ends. It stops the fragment's video player, and does
 * nothing if the view is already cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class LiveEndedVideoTask implements Runnable{

    final TextVideoBroadcastFragment fragment;


    LiveEndedVideoTask(TextVideoBroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mVideoView != null) {
            fragment.mVideoView.stopPlayback(false);
        }
    }
}
