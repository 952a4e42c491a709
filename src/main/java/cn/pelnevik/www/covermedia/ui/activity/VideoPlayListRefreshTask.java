/*
 * Runnable that refreshes a VideoPlayListActivity item holder's mask when run, so the refresh can
 * be posted for later.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class VideoPlayListRefreshTask implements Runnable {
    final VideoPlayListActivity.VideoItemHolder holder;

    VideoPlayListRefreshTask(VideoPlayListActivity.VideoItemHolder videoItemHolder) {
        this.holder = videoItemHolder;
    }

    @Override
    public void run() {
        this.holder.refreshMask();
    }
}
