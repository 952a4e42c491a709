/*
 * Debounced click listener held by the view binding. Each accepted click calls
 * UserCenterFragment.shareUserInfo, whichever view was clicked.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 用户中心 - 分享
 */

class UserCenterShareClickListener extends DebouncingOnClickListener {
  final UserCenterFragment fragment;
  final UserCenterFragment_ViewBinding binding;

  UserCenterShareClickListener(UserCenterFragment_ViewBinding binding,
      UserCenterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.shareUserInfo();
  }
}
