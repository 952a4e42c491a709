/*
 * Debounced click handler that forwards a tap to LoginActivity.setForgetPassword(); rapid repeat
 * taps are dropped by DebouncingOnClickListener.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginForgetClickListener(LoginActivity_ViewBinding binding,
                           LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.setForgetPassword();
  }
}
