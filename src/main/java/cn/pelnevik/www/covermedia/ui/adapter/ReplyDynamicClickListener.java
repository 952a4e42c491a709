/*
 * Debounced click handler for a holder of a comment reply on a dynamic: an accepted click opens
 * the news detail through the holder's goNewsDetail, and the base class drops repeat clicks that
 * come in quick succession.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyDynamicClickListener  extends DebouncingOnClickListener {
  final UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder holder;
  final UserMessageItemAdapter$UserMessageCommentReplyDynamicHolder_ViewBinding binding;

  ReplyDynamicClickListener(UserMessageItemAdapter$UserMessageCommentReplyDynamicHolder_ViewBinding binding,
          UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goNewsDetail();
  }
}
