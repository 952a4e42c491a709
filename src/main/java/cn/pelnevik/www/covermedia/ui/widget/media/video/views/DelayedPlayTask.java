/*
 * Runnable that hides the controls of the HideControlsTask's owning player, but only while that
 * player's mShowBottomProgress flag is set.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.video.views;

class DelayedPlayTask implements Runnable {

    final CoverBasePlayer.HideControlsTask task;

    DelayedPlayTask(CoverBasePlayer.HideControlsTask task) {
        this.task = task;
    }


    @Override
    public void run() {
        CoverBasePlayer coverPlayer = this.task.owner;
        if (coverPlayer.mShowBottomProgress) {
            coverPlayer.hideControls();
        }
    }
}
