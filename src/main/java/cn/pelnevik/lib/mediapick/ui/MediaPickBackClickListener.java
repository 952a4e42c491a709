/*
 * Calls MediaPickActivity.onBack for each click that passes the base class's debounce, which drops
 * repeat clicks arriving before clicks are re-enabled.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MediaPickBackClickListener extends DebouncingOnClickListener {
  final MediaPickActivity_ViewBinding binding;

  final MediaPickActivity activity;

  MediaPickBackClickListener(MediaPickActivity_ViewBinding binding, MediaPickActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}
