/*
 * Copies the wrapped task's activity collect flag into its comment bar and redraws the bar,
 * packaged as a Runnable.
 */
package cn.pelnevik.www.covermedia.ui.activity;

class NewsDetailCollectRunnable implements Runnable {
    final CollectNewsTask wrapper;

    NewsDetailCollectRunnable(CollectNewsTask collectNewsTask) {
        this.wrapper = collectNewsTask;
    }

    @Override
    public void run() {
        wrapper.activity.mCommentBar.setCollect(wrapper.activity.dynamicInfo.is_collect);
        wrapper.activity.mCommentBar.invalidate();
    }
}
