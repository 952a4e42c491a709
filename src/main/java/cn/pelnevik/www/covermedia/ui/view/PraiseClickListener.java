package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Turns a debounced click into a call to the video buttons view's praise, with rapid repeated taps
 * filtered by the ButterKnife base class.
 */
class PraiseClickListener extends DebouncingOnClickListener {
  final VideoBtnsViews_ViewBinding binding;
  final VideoBtnsViews views;
  PraiseClickListener(VideoBtnsViews_ViewBinding viewBinding, VideoBtnsViews views) {
    this.binding = viewBinding;
    this.views = views;
  }

  @Override
  public void doClick(View view) {
    views.praise();
  }
}
