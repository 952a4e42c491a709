/*
 * Click handler for the guide screen: it records the click with ClickTracker and then sends the
 * user on to the main screen.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GuideFragmentClickListener implements View.OnClickListener {
  GuideFragmentClickListener(GuideFragment fragment) {
   this.fragment = fragment;
  }
  final GuideFragment fragment;
  @Override public void onClick(View view) {
    ClickTracker.trackClick(view);
    fragment.jumpToMain();
  }
}
