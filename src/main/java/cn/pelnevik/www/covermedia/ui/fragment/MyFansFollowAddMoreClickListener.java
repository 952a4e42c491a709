/*
 * Debounced click listener held by the view binding. Each accepted click calls
 * MyFansFollowFragment.onAddMoreClick, and the clicked view is not passed on.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFansFollowAddMoreClickListener extends DebouncingOnClickListener {
  final MyFansFollowFragment fragment;
  final MyFansFollowFragment_ViewBinding binding;

  MyFansFollowAddMoreClickListener(MyFansFollowFragment_ViewBinding binding,
      MyFansFollowFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAddMoreClick();
  }
}
