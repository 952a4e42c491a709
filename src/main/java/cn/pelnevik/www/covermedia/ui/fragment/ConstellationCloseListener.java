/*
 * Click listener tied to the one activity given at construction. The tracking call runs first, so
 * each click is counted before that same handler ends the activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Closes the activity on click, after handing the view to ClickTracker.trackClick.
 */
class ConstellationCloseListener implements android.view.View.OnClickListener {
    final ConstellationDetailActivity activity;

    ConstellationCloseListener(ConstellationDetailActivity constellationdetailactivity) {
        activity = constellationdetailactivity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        activity.finish();
    }
}
