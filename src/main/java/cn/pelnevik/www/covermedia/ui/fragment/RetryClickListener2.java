/*
 * Retry click handler that records the click and then calls the detail fragment's loadData to load
 * again.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RetryClickListener2 implements View.OnClickListener {
    final BaseNewsDetailFragment fragment;

    RetryClickListener2(BaseNewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.loadData();
    }
}
