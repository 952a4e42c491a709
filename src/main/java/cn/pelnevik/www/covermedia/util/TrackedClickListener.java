package cn.pelnevik.www.covermedia.util;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * A click only passes the view to ClickTracker.trackClick; nothing else happens.
 */
class TrackedClickListener implements View.OnClickListener {
    final DialogController owner;

    TrackedClickListener(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
    }
}
