/*
 * Debounced click handler that calls LoginActivity.login with the clicked view; rapid repeat taps
 * are dropped by DebouncingOnClickListener.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSubmitClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginSubmitClickListener(LoginActivity_ViewBinding binding,
                           LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.login(view);
  }
}
