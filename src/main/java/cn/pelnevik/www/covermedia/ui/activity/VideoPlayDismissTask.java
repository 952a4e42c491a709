/*
 * A Runnable that, when run, dismisses VideoPlayListActivity's nextTipsPopup, which must be
 * non-null by then.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class VideoPlayDismissTask implements Runnable {
    final VideoPlayListActivity activity;

    VideoPlayDismissTask(VideoPlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nextTipsPopup.dismiss();
    }
}
