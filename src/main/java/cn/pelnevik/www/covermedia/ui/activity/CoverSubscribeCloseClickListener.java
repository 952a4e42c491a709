/*
 * Records the tap with ClickTracker and then finishes CoverSubscribeActivity; tracking runs first,
 * so the click is logged before the screen closes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverSubscribeCloseClickListener implements View.OnClickListener {
    final CoverSubscribeActivity activity;

    CoverSubscribeCloseClickListener(CoverSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.finish();
    }
}
