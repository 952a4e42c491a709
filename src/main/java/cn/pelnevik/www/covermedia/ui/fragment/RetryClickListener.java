/*
 * Retry button handler for PersonalNewsFragment that records the click with ClickTracker before
 * calling the fragment's refresh.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RetryClickListener implements View.OnClickListener {
    final PersonalNewsFragment fragment;

    RetryClickListener(PersonalNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        fragment.refresh();
    }
}
