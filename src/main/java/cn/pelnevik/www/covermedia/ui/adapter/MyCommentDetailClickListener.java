/*
 * Debounced click handler for an entry in the user's comment list: each click accepted by the base
 * class calls goDetail on the holder, and the binding stays unused in doClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentDetailClickListener extends DebouncingOnClickListener {
  final MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding;
  final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;

  MyCommentDetailClickListener(MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding,
      MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.goDetail();
  }
}
