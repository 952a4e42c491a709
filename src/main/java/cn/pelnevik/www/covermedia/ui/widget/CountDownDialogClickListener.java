/*
 * Debounced ButterKnife click handler that forwards each accepted click to the CountDownDialog's
 * no-argument onClick; the clicked view itself is not passed on.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountDownDialogClickListener extends DebouncingOnClickListener {
  final CountDownDialog_ViewBinding binding;
  final CountDownDialog dialog;

  CountDownDialogClickListener(CountDownDialog_ViewBinding binding, CountDownDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onClick();
  }
}
