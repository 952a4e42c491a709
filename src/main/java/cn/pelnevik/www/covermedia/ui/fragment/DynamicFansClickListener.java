/*
 * Debounced click handler that forwards a tap to the user-center fragment's goDynamicFans.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicFansClickListener extends DebouncingOnClickListener {

    final UserCenterFragment_ViewBinding binding;
    final UserCenterFragment fragment;

    DynamicFansClickListener(UserCenterFragment_ViewBinding binding, UserCenterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.goDynamicFans();
    }
}
