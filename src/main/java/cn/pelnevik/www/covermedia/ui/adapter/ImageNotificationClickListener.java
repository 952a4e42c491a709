/*
 * Butter Knife click listener for an image notification row. The debouncing base class drops quick
 * repeat clicks, and each click that gets through is forwarded to the holder's
 * onNotifyContentClick.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageNotificationClickListener extends DebouncingOnClickListener {
    final UserMessageItemAdapter$UserMessageImageNotificationHolder_ViewBinding binding;
    final UserMessageItemAdapter.UserMessageImageNotificationHolder holder;

    ImageNotificationClickListener(UserMessageItemAdapter$UserMessageImageNotificationHolder_ViewBinding binding, UserMessageItemAdapter.UserMessageImageNotificationHolder userMessageImageNotificationHolder) {
        this.binding = binding;
        this.holder = userMessageImageNotificationHolder;
    }

    @Override
    public void doClick(View view) {
        this.holder.onNotifyContentClick();
    }
}
