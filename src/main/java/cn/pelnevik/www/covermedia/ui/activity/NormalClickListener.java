/*
 * A debounced click handler that calls SetActivity.normal, so a quick double tap runs it only
 * once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NormalClickListener extends DebouncingOnClickListener {
	final SetActivity_ViewBinding binding;
	final SetActivity activity;

	NormalClickListener(SetActivity_ViewBinding modifier, SetActivity view) {
		binding = modifier;
		activity = view;
	}

	@Override
	public void doClick(View view) {
		this.activity.normal();
	}
}
