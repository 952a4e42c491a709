/*
 * Click handler that records the click with the click tracker, then asks the fragment's activity
 * to open its share menu.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ActiveExternalClickListener implements View.OnClickListener {
  final ActiveExternalFragment fragment;

  ActiveExternalClickListener(ActiveExternalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    fragment.activity.openShareMenu();
  }
}
