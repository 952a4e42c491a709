/*
 * "More" button handler that records the click with the click tracker and then calls the
 * fragment's clickMore.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryMoreClickListener implements View.OnClickListener {
  final GalleryDetailFragment fragment;

  GalleryMoreClickListener(GalleryDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    fragment.clickMore();
  }
}
