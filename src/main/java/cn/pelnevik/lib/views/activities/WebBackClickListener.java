/*
 * Toolbar navigation handler for FMWebActivity that records the click and finishes the activity.
 */
package cn.pelnevik.lib.views.activities;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class WebBackClickListener implements View.OnClickListener {
    final FMWebActivity activity;

    WebBackClickListener(FMWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.finish();
    }
}
