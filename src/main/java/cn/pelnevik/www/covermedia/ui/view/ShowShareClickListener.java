/*
 * Debounced click handler that calls VideoBtnsViews.showShare. ButterKnife's debouncing drops
 * repeats that arrive before the first click is handled.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowShareClickListener extends DebouncingOnClickListener {
  final VideoBtnsViews_ViewBinding binding;
  final VideoBtnsViews views;

  ShowShareClickListener(
      VideoBtnsViews_ViewBinding binding, VideoBtnsViews views) {
    this.binding = binding;
    this.views = views;
  }

  @Override
  public void doClick(View view) {
    views.showShare();
  }
}
