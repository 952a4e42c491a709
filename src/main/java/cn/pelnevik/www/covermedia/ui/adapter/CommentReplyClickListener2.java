/*
 * Debounced click handler for a comment-reply message row. DebouncingOnClickListener drops rapid
 * repeat taps and calls doClick, which hands control to the holder captured at construction.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentReplyClickListener2 extends DebouncingOnClickListener {

    final UserMessageItemAdapter$UserMessageCommentReplyDynamicHolder_ViewBinding binding;

    final UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder holder;

    CommentReplyClickListener2(UserMessageItemAdapter$UserMessageCommentReplyDynamicHolder_ViewBinding userMessageCommentReplyDynamicHolder_ViewBinding, UserMessageItemAdapter.UserMessageCommentReplyDynamicHolder userMessageCommentReplyDynamicHolder) {
        binding = userMessageCommentReplyDynamicHolder_ViewBinding;
        holder = userMessageCommentReplyDynamicHolder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored. All navigation is done by the holder's goNewsComment, so
        // behaviour changes belong there.
        holder.goNewsComment();
    }

}
