/*
 * Click listener that forwards a tap to the bar's share action; the debouncing base class drops
 * rapid repeat taps before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomBarShareClick extends DebouncingOnClickListener {
  final DetailBottomBar_ViewBinding binding;
  final DetailBottomBar bar;

  BottomBarShareClick(DetailBottomBar_ViewBinding binding, DetailBottomBar bar) {
    this.binding = binding;
    this.bar = bar;
  }

  @Override
  public void doClick(View view) {
    bar.share();
  }
}
