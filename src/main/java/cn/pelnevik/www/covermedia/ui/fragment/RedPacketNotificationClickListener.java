/*
 * Hands a debounced click to the red packet fragment's goUserNotification, with rapid repeat
 * clicks filtered by Butter Knife's DebouncingOnClickListener.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketNotificationClickListener extends DebouncingOnClickListener {
    final RedPacketGetFragment_ViewBinding binding;
    final RedPacketGetFragment fragment;

    RedPacketNotificationClickListener(RedPacketGetFragment_ViewBinding b, RedPacketGetFragment f) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.goUserNotification();
    }
}
