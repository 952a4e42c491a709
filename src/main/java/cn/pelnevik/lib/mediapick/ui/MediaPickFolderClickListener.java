/*
 * Calls MediaPickActivity.onFolder for each click that passes the base class's debounce, which
 * drops repeat clicks arriving before clicks are re-enabled.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MediaPickFolderClickListener extends DebouncingOnClickListener {
  final MediaPickActivity_ViewBinding binding;

  final MediaPickActivity activity;

  MediaPickFolderClickListener(MediaPickActivity_ViewBinding binding, MediaPickActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onFolder();
  }
}
