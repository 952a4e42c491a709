/*
 * Share-button handler for the dynamic detail screen: it records the click with ClickTracker, then
 * asks the fragment to open sharing.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class DynamicDetailClickListener implements View.OnClickListener {
    final DynamicDetailFragment fragment;

    DynamicDetailClickListener(DynamicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.share();
    }
}
