/*
 * Click listener for a comment bottom bar view; the debouncing base filters clicks, and each one
 * it passes on calls the bar's action method with the clicked view.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentBarClickThree extends DebouncingOnClickListener {
  final CommentBottomBar_ViewBinding binding;
  final CommentBottomBar bar;

  CommentBarClickThree(CommentBottomBar_ViewBinding binding, CommentBottomBar bar) {
    this.binding = binding;
    this.bar = bar;
  }

  @Override
  public void doClick
      (View view) {

    bar.action(view);
  }
}
