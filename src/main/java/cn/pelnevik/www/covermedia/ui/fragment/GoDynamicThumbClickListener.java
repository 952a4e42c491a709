/*
 * Debounced click handler for the liked-count header tab; each accepted click is forwarded to
 * UserCenterFragment.goDynamicThumb, which opens the praise dialog only once user info and counts
 * are loaded.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoDynamicThumbClickListener extends DebouncingOnClickListener {
    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    GoDynamicThumbClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goDynamicThumb();
    }
}
