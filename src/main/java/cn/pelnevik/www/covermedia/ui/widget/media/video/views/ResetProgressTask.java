/*
 * Runnable that resets the owning player's time text and progress to zero through
 * setTextAndProgress.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class ResetProgressTask implements Runnable {

    final CoverBasePlayer.ProgressTask task;


    ResetProgressTask(CoverBasePlayer.ProgressTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CoverBasePlayer coverPlayerUi = this.task.owner;
        coverPlayerUi.setTextAndProgress(0);
    }
}
