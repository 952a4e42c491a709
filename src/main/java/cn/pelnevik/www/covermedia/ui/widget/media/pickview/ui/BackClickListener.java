/*
 * Routes a click on the preview screen's back button to PreviewAppActivity.onBack. The Butter
 * Knife DebouncingOnClickListener base ignores repeat clicks that arrive in quick succession.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.pickview.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final PreviewAppActivity_ViewBinding binding;
  final PreviewAppActivity activity;

  BackClickListener(PreviewAppActivity_ViewBinding previewAppActivity_ViewBinding, PreviewAppActivity previewAppActivity) {
    binding = previewAppActivity_ViewBinding;
    activity = previewAppActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onBack();
  }
}
