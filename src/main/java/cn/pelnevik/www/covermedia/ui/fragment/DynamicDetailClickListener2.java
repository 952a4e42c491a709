/*
 * Click handler for a view of the dynamic detail fragment. ButterKnife's DebouncingOnClickListener
 * filters out rapid repeat clicks, and each click that gets through is passed, with its view, to
 * the fragment's onClick.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicDetailClickListener2 extends DebouncingOnClickListener {
    final DynamicDetailFragment_ViewBinding binding;
    final DynamicDetailFragment fragment;

    DynamicDetailClickListener2(DynamicDetailFragment_ViewBinding binding, DynamicDetailFragment dynamicDetailFragment) {
        this.binding = binding;
        this.fragment = dynamicDetailFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
