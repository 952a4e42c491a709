/*
 * Click handler for another view of the dynamic detail fragment. Clicks that pass ButterKnife's
 * debouncing base class are forwarded, with the clicked view, to the fragment's shared onClick
 * method.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicDetailClickListener22 extends DebouncingOnClickListener {
    final DynamicDetailFragment_ViewBinding binding;
    final DynamicDetailFragment fragment;

    DynamicDetailClickListener22(DynamicDetailFragment_ViewBinding binding, DynamicDetailFragment dynamicDetailFragment) {
        this.binding = binding;
        this.fragment = dynamicDetailFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
