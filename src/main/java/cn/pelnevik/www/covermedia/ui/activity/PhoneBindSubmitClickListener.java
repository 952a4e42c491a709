/*
 * Debounced click handler that calls PhoneBindActivity.submit(); DebouncingOnClickListener drops
 * rapid repeat taps, which would otherwise start a second submit.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindSubmitClickListener extends DebouncingOnClickListener {
  final PhoneBindActivity_ViewBinding binding;
  final PhoneBindActivity activity;

  PhoneBindSubmitClickListener(PhoneBindActivity_ViewBinding binding,
                               PhoneBindActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.submit();
  }
}
