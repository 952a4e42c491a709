/*
 * Passes each click that ButterKnife's debouncing base class accepts on to
 * DetailMoreMenuPop.changeFontSize, along with the clicked view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailMoreMenuClickListener extends DebouncingOnClickListener {

  final DetailMoreMenuPop_ViewBinding binding;
  final DetailMoreMenuPop pop;

  DetailMoreMenuClickListener(DetailMoreMenuPop_ViewBinding binding,
      DetailMoreMenuPop pop) {
    this.binding = binding;
    this.pop = pop;
  }

  /**
   * The base class calls doClick only after it accepts a click, and the view argument is handed on
   * unchanged.
   */
  @Override
  public void doClick(View view) {
    pop.changeFontSize(view);
    // reaching this point throws a NullPointerException
    throw null;
  }
}
