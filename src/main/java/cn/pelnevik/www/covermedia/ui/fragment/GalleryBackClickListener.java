/*
 * Back button handler: it tracks the click, then forwards it to the fragment's activity as a back
 * press, and does nothing more when the fragment has no activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryBackClickListener implements View.OnClickListener {
  final GalleryDetailFragment fragment;

  GalleryBackClickListener(GalleryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    if (fragment.activity != null) {
      fragment.activity.onBackPressed();
    }
  }
}
