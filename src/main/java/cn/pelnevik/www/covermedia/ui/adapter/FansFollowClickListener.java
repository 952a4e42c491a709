/*
 * Butter Knife click listener for a fan row. The debouncing base class discards repeat clicks that
 * arrive in quick succession, and each click it lets through is forwarded to the fan holder's
 * onFollowUserClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansFollowClickListener extends DebouncingOnClickListener {
    final UserMessageItemAdapter$UserMessageFansHolder_ViewBinding binding;
    final UserMessageItemAdapter.UserMessageFansHolder holder;

    FansFollowClickListener(UserMessageItemAdapter$UserMessageFansHolder_ViewBinding binding, UserMessageItemAdapter.UserMessageFansHolder userMessageFansHolder) {
        this.binding = binding;
        this.holder = userMessageFansHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onFollowUserClick();
    }
}
