/*
 * Forwards a debounced tap on the cancel dialog's negative button to
 * AdviseCancelDialog.onNegativeClick. The clicked view is not passed on.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdviseCancelNegativeClickListener extends DebouncingOnClickListener {
  final AdviseCancelDialog_ViewBinding binding;
  final AdviseCancelDialog dialog;

  AdviseCancelNegativeClickListener(
      AdviseCancelDialog_ViewBinding binding, AdviseCancelDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debouncing has already dropped any repeat click that arrived before the posted
    // re-enable ran.
    dialog.onNegativeClick();
  }
}
