/*
 * Debounced click handler in the user message comment row: each click accepted by the base class
 * calls goUserCenter on the holder, and the binding takes no part in doClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageCommentUserCenterClickListener extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding;
  final UserMessageItemAdapter.UserMessageCommentHolder holder;

  UserMessageCommentUserCenterClickListener(UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding,
      UserMessageItemAdapter.UserMessageCommentHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goUserCenter();
  }
}
