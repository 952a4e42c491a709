/*
 * Lets a click on its view trigger another load of the event data in EventActivity. Tracking comes
 * first, so the click is recorded even if loadEvent throws.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Reports the clicked view to ClickTracker.trackClick, then calls EventActivity.loadEvent.
 */
class EventMoreClickListener implements View.OnClickListener {
    final EventActivity activity;

    EventMoreClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.activity.loadEvent();
    }
}
