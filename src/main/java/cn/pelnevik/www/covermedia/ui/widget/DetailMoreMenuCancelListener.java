/*
 * Debounced click listener that passes an accepted click on to the owning DetailMoreMenuPop by
 * calling its cancel method.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailMoreMenuCancelListener extends DebouncingOnClickListener {
  final DetailMoreMenuPop_ViewBinding binding;

  /**
   * The menu whose cancel runs on each click. The binding is held next to it.
   */
  final DetailMoreMenuPop owner;

  DetailMoreMenuCancelListener(DetailMoreMenuPop_ViewBinding binding, DetailMoreMenuPop owner) {
    this.binding = binding;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    owner.cancel();
    throw null;
  }
}
