/*
 * Debounced profile click handler for SetFragment; like the avatar handler it calls
 * goProfileOrLogin, so both views lead to the same place.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetProfileClickListener extends DebouncingOnClickListener {
  final SetFragment_ViewBinding binding;
  final SetFragment fragment;

  SetProfileClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.goProfileOrLogin();
  }
}
