/*
 * Debounced click listener on a user-message comment row that opens the related news comments
 * through the holder's goNewsComment.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageNewsCommentListener extends DebouncingOnClickListener {
    final UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding;
    final UserMessageItemAdapter.UserMessageCommentHolder holder;

    UserMessageNewsCommentListener(UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding,
                                   UserMessageItemAdapter.UserMessageCommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The base class drops clicks that arrive right after a previous one, so one quick double tap
     * cannot open the comments twice.
     */
    @Override
    public void doClick(View view) {
        holder.goNewsComment();
    }
}
