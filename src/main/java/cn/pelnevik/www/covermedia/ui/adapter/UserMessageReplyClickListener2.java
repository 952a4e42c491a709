/*
 * Debounced click handler that forwards each accepted click to goNewsDetail() on the user message
 * list's reply-comment holder, holding the binding alongside.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageReplyClickListener2 extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageCommentReplyCommentHolder_ViewBinding binding;

  final UserMessageItemAdapter.UserMessageCommentReplyCommentHolder holder;

  UserMessageReplyClickListener2(
      UserMessageItemAdapter$UserMessageCommentReplyCommentHolder_ViewBinding binding,
      UserMessageItemAdapter.UserMessageCommentReplyCommentHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goNewsDetail();
  }
}
