package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicFollowClickListener extends DebouncingOnClickListener {
  final UserCenterFragment_ViewBinding binding;

  final UserCenterFragment fragment;

  DynamicFollowClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.goDynamicFollow();
  }
}
