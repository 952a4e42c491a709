/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener; each accepted click
 * closes the given NewShareListPop by calling its cancel method.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final NewShareListPop_ViewBinding binding;
  final NewShareListPop pop;

  CancelClickListener(NewShareListPop_ViewBinding binding, NewShareListPop pop) {
    this.binding = binding;
    this.pop = pop;
  }

  @Override
  public void doClick(View view) {
    this.pop.cancel();
  }
}
