/*
 * Click handler for one more dynamic detail view. DebouncingOnClickListener drops closely repeated
 * clicks, and doClick sends each remaining click, along with its view, to the fragment's onClick.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicDetailClickListener3 extends DebouncingOnClickListener {
    final DynamicDetailFragment_ViewBinding binding;
    final DynamicDetailFragment fragment;

    DynamicDetailClickListener3(DynamicDetailFragment_ViewBinding binding, DynamicDetailFragment dynamicDetailFragment) {
        this.binding = binding;
        this.fragment = dynamicDetailFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
