/*
 * Click handler that records the click with ClickTracker, then asks the dynamic detail fragment to
 * refresh, passing true.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DynamicDetailRefreshClickListener implements View.OnClickListener {
  final DynamicDetailFragment fragment;

  DynamicDetailRefreshClickListener(DynamicDetailFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void onClick(View v) {
    // 刷新
    ClickTracker.trackClick(v);
    fragment.refresh(true);
  }
}
