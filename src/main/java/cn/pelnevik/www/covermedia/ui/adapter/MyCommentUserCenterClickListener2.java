/*
 * Forwards a tap on a row's user area in the my-comment list to the holder's goUserCenter. The
 * debouncing base class drops quick repeat taps before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentUserCenterClickListener2 extends DebouncingOnClickListener {
    final MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding binding;
    final MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder holder;

    MyCommentUserCenterClickListener2(
            MyCommentIssumeAdapter$BaseMyCommentIssueViewHolder_ViewBinding viewBinding,
            MyCommentIssumeAdapter.BaseMyCommentIssueViewHolder viewHolder) {
        this.binding = viewBinding;
        this.holder = viewHolder;
    }

    @Override
    public void doClick(View p0) {
        // One call per accepted tap, so rapid taps open the user center once.
        holder.goUserCenter();
    }
}
