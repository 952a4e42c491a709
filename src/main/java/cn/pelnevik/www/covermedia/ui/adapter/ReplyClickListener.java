/*
 * Passes each click that gets through DebouncingOnClickListener's filter straight to
 * UserMessageCommentHolder.onReplyClick, so taps in quick succession are dropped. The binding is
 * held next to the holder.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener extends DebouncingOnClickListener {
    final UserMessageItemAdapter.UserMessageCommentHolder holder;
    final UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding;

    ReplyClickListener(final UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding, final UserMessageItemAdapter.UserMessageCommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onReplyClick();
    }
}
