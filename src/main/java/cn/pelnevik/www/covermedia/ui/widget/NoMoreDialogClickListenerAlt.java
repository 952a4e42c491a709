/*
 * Second debounced click handler for NoMoreDynamicDialog; each accepted click goes to the dialog's
 * onClick with the clicked view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoMoreDialogClickListenerAlt extends DebouncingOnClickListener {

  final NoMoreDynamicDialog_ViewBinding binding;
  final NoMoreDynamicDialog dialog;

  NoMoreDialogClickListenerAlt(NoMoreDynamicDialog_ViewBinding binding,
      NoMoreDynamicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The base class invokes this only for clicks it lets through.
   */
  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
