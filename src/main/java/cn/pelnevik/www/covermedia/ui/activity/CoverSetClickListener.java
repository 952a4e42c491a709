/*
 * Click listener for CoverSetActivity that reports the click to ClickTracker and then calls
 * loadSubjects on the activity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverSetClickListener implements View.OnClickListener{
    final CoverSetActivity activity;

    CoverSetClickListener(CoverSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.loadSubjects();
    }
}
