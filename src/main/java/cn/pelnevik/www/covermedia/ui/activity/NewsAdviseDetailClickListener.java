/*
 * Plain click listener with no debounce that records the click with ClickTracker and then reloads
 * the detail through NewsAdviseDetailActivity.loadDetail().
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsAdviseDetailClickListener implements View.OnClickListener {
  final NewsAdviseDetailActivity activity;

  NewsAdviseDetailClickListener(NewsAdviseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ClickTracker.track(view);
    activity.loadDetail();
  }
}
