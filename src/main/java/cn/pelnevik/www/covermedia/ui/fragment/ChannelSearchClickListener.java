/*
 * Sends clicks on the channel screen's search view to ChannelFragment.gotoSearch. The Butter Knife
 * debouncing base drops extra clicks that arrive while a previous click is still being handled.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChannelSearchClickListener extends DebouncingOnClickListener
{

    ChannelSearchClickListener(ChannelFragment_ViewBinding channelfragment_viewbinding, ChannelFragment channelfragment)
    {
        binding = channelfragment_viewbinding;
        fragment = channelfragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.gotoSearch();
    }

    /**
     * The binding reference is kept, but doClick only uses the fragment.
     */
    final ChannelFragment_ViewBinding binding;
    final ChannelFragment fragment;
}
