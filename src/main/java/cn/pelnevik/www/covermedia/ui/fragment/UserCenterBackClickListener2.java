/*
 * Debounced click listener that calls the user center fragment's onBackClick; it also keeps the
 * view binding that created it, which doClick does not use.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterBackClickListener2 extends DebouncingOnClickListener {

	private final UserCenterFragment_ViewBinding binding;

	private final UserCenterFragment fragment;

	UserCenterBackClickListener2(final UserCenterFragment_ViewBinding binding, final UserCenterFragment target) {
		this.binding = binding;
		this.fragment = target;
	}

	@Override
    public void doClick(final View view) {
        this.fragment.onBackClick();
    }

}
