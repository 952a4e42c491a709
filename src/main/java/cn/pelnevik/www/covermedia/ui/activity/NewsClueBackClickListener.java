/*
 * Click handler that records the click with ClickTracker and then runs the activity's own
 * back-press handling, the same path the system back key takes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsClueBackClickListener implements View.OnClickListener {
    final  NewsClueActivity activity;

    NewsClueBackClickListener(NewsClueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.onBackPressed();
    }
}
