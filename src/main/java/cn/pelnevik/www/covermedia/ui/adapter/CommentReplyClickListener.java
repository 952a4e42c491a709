/*
 * Debounced click handler for a comment-reply message holder: an accepted click opens the news
 * comment through the holder's goNewsComment, and the base class drops repeat clicks that come in
 * quick succession.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentReplyClickListener extends DebouncingOnClickListener {
  final UserMessageItemAdapter.UserMessageCommentReplyCommentHolder holder;
  final UserMessageItemAdapter$UserMessageCommentReplyCommentHolder_ViewBinding binding;

  CommentReplyClickListener(
          UserMessageItemAdapter$UserMessageCommentReplyCommentHolder_ViewBinding binding, UserMessageItemAdapter.UserMessageCommentReplyCommentHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.goNewsComment();
  }
}
