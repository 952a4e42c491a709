/*
 * Routes clicks to the activity's onBackClick through ButterKnife's DebouncingOnClickListener,
 * which drops clicks that arrive in quick succession after the first.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MediaGalleryActivity_ViewBinding binding;
  final MediaGalleryActivity activity;

  BackClickListener(MediaGalleryActivity_ViewBinding _binding, MediaGalleryActivity _activity) {
    binding = _binding;
    activity = _activity;
  }

  public void doClick(View view) {
    activity.onBackClick();
  }
}
