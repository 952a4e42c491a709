/*
 * Click listener created by AdviseSubFragment_ViewBinding that forwards each click passing
 * DebouncingOnClickListener's repeat filter to the fragment's onViewClicked.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdviseSubFragmentClickListener extends DebouncingOnClickListener {
    final AdviseSubFragment_ViewBinding binding;
    final AdviseSubFragment fragment;
    AdviseSubFragmentClickListener(AdviseSubFragment_ViewBinding binding, AdviseSubFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
