/*
 * Debounced handler for SetFragment's profile login view; a click that passes the debounce calls
 * goProfileOrLogin, the same action as the avatar and profile handlers.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetProfileLoginClickListener extends DebouncingOnClickListener {
  final SetFragment_ViewBinding binding;
  final SetFragment fragment;

  SetProfileLoginClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.goProfileOrLogin();
  }
}
