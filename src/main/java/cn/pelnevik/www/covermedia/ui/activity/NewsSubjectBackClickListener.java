/*
 * Records the tap with ClickTracker and then runs the activity's onBackPressed, so this control
 * behaves like the system back key.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsSubjectBackClickListener implements View.OnClickListener {
    final NewsSubjectActivity activity;

    NewsSubjectBackClickListener(NewsSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.onBackPressed();
    }
}
