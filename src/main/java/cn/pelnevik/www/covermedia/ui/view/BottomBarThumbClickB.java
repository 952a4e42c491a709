/*
 * Debounced click listener that passes the tapped view on to the bar's thumb method, the same way
 * as the other thumb click listeners.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomBarThumbClickB extends DebouncingOnClickListener {
  final DetailBottomBar_ViewBinding binding;
  final DetailBottomBar bar;

  BottomBarThumbClickB(DetailBottomBar_ViewBinding binding, DetailBottomBar bar) {
    this.binding = binding;
    this.bar = bar;
  }

  @Override
  public void doClick(View view) {
    bar.thumb(view);
  }
}
