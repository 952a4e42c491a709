/*
 * Forwards a debounced click to the subscribed list fragment's clickAllEvents, after Butter
 * Knife's DebouncingOnClickListener has screened out rapid repeat clicks.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribedAllEventsClickListener extends DebouncingOnClickListener {
    final SubscribedListFragment_ViewBinding binding;
    final SubscribedListFragment fragment;

    SubscribedAllEventsClickListener(SubscribedListFragment_ViewBinding b, SubscribedListFragment f) {
        this.binding = b;
        this.fragment = f;
    }

    @Override
    public void doClick(View view) {
        fragment.clickAllEvents();
    }
}
