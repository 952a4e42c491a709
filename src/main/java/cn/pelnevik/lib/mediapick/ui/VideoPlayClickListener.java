/*
 * Forwards each click that passes the base class's debounce to VideoPlayActivity.onClick, passing
 * the clicked view so the activity can act on it.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayClickListener extends DebouncingOnClickListener {
  final VideoPlayActivity_ViewBinding binding;

  final VideoPlayActivity activity;

  VideoPlayClickListener(VideoPlayActivity_ViewBinding binding, VideoPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
