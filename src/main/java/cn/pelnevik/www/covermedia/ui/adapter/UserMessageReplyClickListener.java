/*
 * Debounced Butter Knife listener that sends taps on a user message comment row's reply control to
 * that holder's onReplyClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageReplyClickListener extends DebouncingOnClickListener {

    final UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding;

    final UserMessageItemAdapter.UserMessageCommentHolder holder;

    UserMessageReplyClickListener(UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding userMessageItemAdapter$UserMessageCommentHolder_ViewBinding, UserMessageItemAdapter.UserMessageCommentHolder userMessageCommentHolder) {
        this.binding = userMessageItemAdapter$UserMessageCommentHolder_ViewBinding;
        this.holder = userMessageCommentHolder;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // Taps repeated within the debounce window are dropped by the base class, so onReplyClick
        // runs once per burst.
        this.holder.onReplyClick();
    }
}
