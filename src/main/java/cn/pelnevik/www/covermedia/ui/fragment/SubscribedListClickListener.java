/*
 * Debounced click handler made by the subscribed list binding; a click calls the fragment's
 * complete method. Because it extends DebouncingOnClickListener, repeated taps within the debounce
 * window reach doClick only once.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribedListClickListener extends DebouncingOnClickListener {

    @Override
    public void doClick(View view)
    {
        fragment.complete();
    }

    final cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment_ViewBinding binding;
    final cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment fragment;

    SubscribedListClickListener(cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment_ViewBinding subscribedlistfragment_viewbinding, cn.pelnevik.www.covermedia.ui.fragment.SubscribedListFragment subscribedlistfragment)
    {
        super();
        binding = subscribedlistfragment_viewbinding;
        fragment = subscribedlistfragment;
    }
}
