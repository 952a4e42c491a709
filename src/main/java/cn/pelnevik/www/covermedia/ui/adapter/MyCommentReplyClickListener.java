/*
 * Debounced click handler for the reply action in the user's comment list: each accepted click
 * calls reply on the holder, and quick repeated clicks are dropped by the base class.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentReplyClickListener extends DebouncingOnClickListener {
  final MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding;
  final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;

  MyCommentReplyClickListener(MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding,
      MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.reply();
  }
}
