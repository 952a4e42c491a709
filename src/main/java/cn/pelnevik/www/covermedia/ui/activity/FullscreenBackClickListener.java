package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Back-button listener for FullscreenTextActivity. It reports the click to ClickTracker and then
 * finishes the activity, which leaves the fullscreen text screen.
 */
class FullscreenBackClickListener implements View.OnClickListener {

    final FullscreenTextActivity activity;

    FullscreenBackClickListener(FullscreenTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.finish();
    }
}
