/*
 * Debounced click listener created by the SubscribedListFragment binding. A click calls the
 * fragment's clickAllCover; the binding reference is held, but only the fragment is called.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribedCoverClickListener extends DebouncingOnClickListener {
    final SubscribedListFragment_ViewBinding binding;
    final SubscribedListFragment fragment;

    SubscribedCoverClickListener(SubscribedListFragment_ViewBinding binding, SubscribedListFragment subscribedListFragment) {
        this.binding = binding;
        this.fragment = subscribedListFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickAllCover();
    }
}
