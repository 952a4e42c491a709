/*
 * ButterKnife debounced click handler for a card in the user's own comment list. A tap that gets
 * past the debounce goes to the holder's goUserCenter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentUserCenterClickListener extends DebouncingOnClickListener {

    final MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding;
    final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;

    MyCommentUserCenterClickListener(
            MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding,
            MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder
    ) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored, so every bound view on the card leads to the same user
        // center call.
        holder.goUserCenter();
    }
}
