/*
 * Renders VideoDetailFragment's loaded detail: it builds the UI, fills in the detail items, then
 * hands newsDetail to the activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

class VideoDetailShowRunnable implements Runnable {
  final VideoDetailFragment fragment;

  VideoDetailShowRunnable(VideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Nothing runs once the activity is finishing.
    if (!fragment.activity.isFinishing()) {
      fragment.loadUi();
      fragment.updateDetailItems();
      fragment.activity.setNewsDetail(fragment.newsDetail);
    }
  }

}
