/*
 * Passes each click that the debouncing base class lets through to the target activity's
 * onConfirmClick handler.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final CoverAuthorizeActivity_ViewBinding binding;
  final CoverAuthorizeActivity target;

  ConfirmClickListener(CoverAuthorizeActivity_ViewBinding binding, CoverAuthorizeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onConfirmClick();
  }
}
