/*
 * Retry click for NewsSubjectActivity. After reporting the click to ClickTracker, it refreshes the
 * subject and hides the empty view, but only when NetworkUtil reports a network.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.StateViewManager;
import cn.pelnevik.www.covermedia.util.NetworkUtil;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsSubjectRefreshClickListener implements View.OnClickListener {


    final NewsSubjectActivity activity;

    NewsSubjectRefreshClickListener(NewsSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // With no network the empty view stays visible and the click only counts for tracking.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            activity.refreshSubject();
            StateViewManager.getInstance().hideEmptyView(activity);
        }
    }
}
