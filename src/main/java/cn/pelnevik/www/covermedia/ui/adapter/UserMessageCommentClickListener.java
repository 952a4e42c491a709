/*
 * Forwards a click on a user-message comment row to the holder's goNewsDetail. The debouncing base
 * class drops further clicks that fire before the main thread's next posted task runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMessageCommentClickListener extends DebouncingOnClickListener {
    final   UserMessageItemAdapter.UserMessageCommentHolder holder;
    final  UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding;

    UserMessageCommentClickListener(UserMessageItemAdapter$UserMessageCommentHolder_ViewBinding binding, UserMessageItemAdapter.UserMessageCommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.goNewsDetail();
    }
}
