/*
 * Debounced click listener created by the view binding. DebouncingOnClickListener filters rapid
 * repeat clicks before doClick, which sends the user to goProfileOrLogin. Only the fragment is
 * used; the binding is stored but not read here.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFragmentLoginClickListener extends DebouncingOnClickListener {
    final SetFragment_ViewBinding binding;
    final SetFragment fragment;

    SetFragmentLoginClickListener(SetFragment_ViewBinding binding, SetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.goProfileOrLogin();
    }
}
