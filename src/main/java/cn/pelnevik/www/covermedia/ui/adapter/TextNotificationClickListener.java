/*
 * Butter Knife click listener for a text notification row. The debouncing base class drops quick
 * repeat clicks, and each accepted click goes to the holder's onNotifyContentClick, the same entry
 * point that image notification rows use.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextNotificationClickListener extends DebouncingOnClickListener {
    final UserMessageItemAdapter$UserMessageTextNotificationHolder_ViewBinding binding;
    final UserMessageItemAdapter.UserMessageTextNotificationHolder holder;

    TextNotificationClickListener(UserMessageItemAdapter$UserMessageTextNotificationHolder_ViewBinding binding, UserMessageItemAdapter.UserMessageTextNotificationHolder userMessageTextNotificationHolder) {
        this.binding = binding;
        this.holder = userMessageTextNotificationHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onNotifyContentClick();
    }
}
