/*
 * Debounced ButterKnife listener for one comment bar view; each click that gets through the base
 * class is forwarded unchanged, with its view, to the bar's action method.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentBarClickSix extends DebouncingOnClickListener {
  final CommentBottomBar_ViewBinding binding;
  final CommentBottomBar bar;

  CommentBarClickSix(CommentBottomBar_ViewBinding binding, CommentBottomBar bar) {
    this.binding = binding;
    this.bar = bar;
  }

  @Override
  public void doClick
      (View view) {

    bar.action(view);
  }
}
