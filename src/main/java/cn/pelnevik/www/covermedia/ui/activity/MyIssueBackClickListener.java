package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Back button of the issue list. It goes through onBackPressed, so any back override in the
 * activity still applies.
 */
class MyIssueBackClickListener implements View.OnClickListener {
    final MyIssueActivity activity;

    MyIssueBackClickListener(MyIssueActivity myIssueActivity) {
        this.activity = myIssueActivity;
    }

    @Override
    public void onClick(View v) {
        // ClickTracker.trackClick gets the view first, before onBackPressed can close the activity.
        ClickTracker.trackClick(v);
        this.activity.onBackPressed();
    }
}
