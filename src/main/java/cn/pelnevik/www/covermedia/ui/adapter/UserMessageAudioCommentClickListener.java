/*
 * Debounced click handler for the audio reply entry in user messages: each click that the base
 * class accepts calls goNewsComment on the holder, and the binding is only kept as a field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageAudioCommentClickListener extends DebouncingOnClickListener {
  final UserMessageItemAdapter$UserMessageCommentAudioReplyHolder_ViewBinding binding;
  final UserMessageItemAdapter.UserMessageCommentAudioReplyHolder holder;

  UserMessageAudioCommentClickListener(UserMessageItemAdapter$UserMessageCommentAudioReplyHolder_ViewBinding binding,
      UserMessageItemAdapter.UserMessageCommentAudioReplyHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goNewsComment();
  }
}
