/*
 * Debounced click handler that calls LoginActivity.login with the clicked view, the same call
 * LoginSubmitClickListener makes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  LoginClickListener(LoginActivity_ViewBinding binding,
                     LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.login(view);
  }
}
