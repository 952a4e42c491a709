/*
 * Records the tap with ClickTracker and then calls share on NewsSubjectActivity; this listener
 * holds no share data of its own.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsSubjectShareClickListener implements View.OnClickListener {
    final NewsSubjectActivity activity;

    NewsSubjectShareClickListener(NewsSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.share();
    }
}
