/*
 * Turns a debounced click into a call to the video buttons view's goComment, so rapid repeated
 * taps are filtered by the ButterKnife base class before they reach it.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
  final VideoBtnsViews_ViewBinding binding;
  final VideoBtnsViews views;
  CommentClickListener(VideoBtnsViews_ViewBinding viewBinding, VideoBtnsViews views) {
    this.binding = viewBinding;
    this.views = views;
  }

  @Override
  public void doClick(View view) {
    views.goComment();
  }
}
