/*
 * Debounced click handler that calls PhoneBindActivity.getCode with the tapped view;
 * DebouncingOnClickListener drops rapid repeat taps on the code button.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneBindCodeClickListener extends DebouncingOnClickListener {
  final PhoneBindActivity_ViewBinding binding;
  final PhoneBindActivity activity;

  PhoneBindCodeClickListener(PhoneBindActivity_ViewBinding binding,
                             PhoneBindActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.getCode(view);
  }
}
