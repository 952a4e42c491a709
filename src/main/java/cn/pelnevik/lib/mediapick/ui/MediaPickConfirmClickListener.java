/*
 * Calls MediaPickActivity.confirm for each click that the base class lets through; its debounce
 * drops repeat clicks that arrive before clicks are re-enabled.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MediaPickConfirmClickListener extends DebouncingOnClickListener {
  final MediaPickActivity_ViewBinding binding;

  final MediaPickActivity activity;

  MediaPickConfirmClickListener(MediaPickActivity_ViewBinding binding,
      MediaPickActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.confirm();
  }
}
