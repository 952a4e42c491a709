/*
 * Debounced click listener from the view binding that also calls goProfileOrLogin on SetFragment.
 * Repeat clicks are filtered by DebouncingOnClickListener before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentProfileClickListener extends DebouncingOnClickListener {
    final SetFragment_ViewBinding binding;
    final SetFragment fragment;

    SetFragmentProfileClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.goProfileOrLogin();
    }
}
