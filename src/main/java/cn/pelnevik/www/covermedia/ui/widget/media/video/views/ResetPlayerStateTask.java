/*
 * Runnable that sets the owning player's retry count to 10 and then reports error (1, -110)
 * through handleError, which therefore sees that count.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class ResetPlayerStateTask implements Runnable {

    final CoverBasePlayer.BufferingTimeoutTask  task;

    ResetPlayerStateTask(CoverBasePlayer.BufferingTimeoutTask task) {
        this.task = task;
    }


    @Override
    public void run() {
        CoverBasePlayer coverPlayerUi = this.task.owner;
        coverPlayerUi.mRetryCount = 10;
        coverPlayerUi.handleError(1, -110);
    }
}
