/*
 * Back click handler for the web view fragment. It records the click with ClickTracker, then calls
 * the fragment's webViewListener onBack if one is set, or otherwise finishes the hosting activity
 * when there is one.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class WebViewBackClickListener implements View.OnClickListener {

	private final WebViewFragment fragment;

	WebViewBackClickListener(final WebViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View view) {
		ClickTracker.trackClick(view);
		if (this.fragment.webViewListener == null) {
			if (this.fragment.getActivity() != null) {
				this.fragment.getActivity().finish();
			}
		} else {
			this.fragment.webViewListener.onBack();
		}
	}

}
