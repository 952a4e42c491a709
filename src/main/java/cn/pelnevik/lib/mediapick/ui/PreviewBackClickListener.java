/*
 * Calls PreviewActivity.onBack for each click that passes the base class's debounce, which drops
 * repeat clicks arriving before clicks are re-enabled.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackClickListener extends DebouncingOnClickListener {
  final PreviewActivity_ViewBinding binding;

  final PreviewActivity activity;

  PreviewBackClickListener(PreviewActivity_ViewBinding binding, PreviewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}
