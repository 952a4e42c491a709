/*
 * Toolbar left-item handler installed by GalleryDetailRunnable; it tracks the click and toggles
 * the subject subscription through the runnable's fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GalleryDetailMenuClickListener implements View.OnClickListener {
  final GalleryDetailRunnable task;

  GalleryDetailMenuClickListener(GalleryDetailRunnable task) {
    this.task = task;
  }

  @Override
  public void onClick(View v) {
    ClickTracker.trackClick(v);
    task.fragment.toggleSubscribe();
  }
}
