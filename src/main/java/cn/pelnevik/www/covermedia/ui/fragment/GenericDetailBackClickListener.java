/*
 * Click handler that records the click through ClickTracker and then runs the back-press handling
 * of the fragment's activity. The fragment's activity field must be set by the time the click
 * fires.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GenericDetailBackClickListener implements View.OnClickListener {
    final GenericDetailFragment fragment;

    GenericDetailBackClickListener(GenericDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.fragment.activity.onBackPressed();
    }
}
