/*
 * Forwards a debounced tap on the cancel dialog's positive button to
 * AdviseCancelDialog.onPositiveClick, and passes the clicked view along.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdviseCancelPositiveClickListener extends DebouncingOnClickListener {
  final AdviseCancelDialog_ViewBinding binding;
  final AdviseCancelDialog dialog;

  AdviseCancelPositiveClickListener(
      AdviseCancelDialog_ViewBinding binding, AdviseCancelDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Unlike the negative button's listener, this one hands the clicked view to the dialog.
    dialog.onPositiveClick(view);
  }
}
