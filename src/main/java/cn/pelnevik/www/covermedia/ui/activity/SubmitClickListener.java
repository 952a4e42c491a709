/*
 * Debounced click handler that forwards submit clicks to ForgetPasswordActivity.submit.
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  private final ForgetPasswordActivity_ViewBinding binding;
  private final ForgetPasswordActivity activity;

  SubmitClickListener(ForgetPasswordActivity_ViewBinding binding,
      ForgetPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit();
  }
}
