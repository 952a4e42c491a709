/*
 * Runnable that, each time it runs, asks the wrapped RtmpVideoView to schedule its next progress
 * update.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class RtmpVideoViewRunner implements Runnable{

    private final RtmpVideoView view;

    RtmpVideoViewRunner(RtmpVideoView videoView) {
        super();
        this.view = videoView;
    }

    @Override
    public void run() {
        view.scheduleProgressUpdate();
    }
}
