/*
 * Debounced click handler for a user-message thumbnail holder. Each accepted tap calls the
 * holder's user-center navigation, and the debouncing base class drops fast repeated taps.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterClickListener2 extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding  binding;
  final UserMessageItemAdapter.UserMessageThumbHolder holder;

  UserCenterClickListener2(UserMessageItemAdapter$UserMessageThumbHolder_ViewBinding binding,
      UserMessageItemAdapter.UserMessageThumbHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goUserCenter();
  }
}
