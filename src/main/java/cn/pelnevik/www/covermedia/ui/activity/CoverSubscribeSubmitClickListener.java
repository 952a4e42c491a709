/*
 * Records the tap with ClickTracker, then hands control to CoverSubscribeActivity.openWebView; the
 * listener keeps no state beyond the activity reference.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverSubscribeSubmitClickListener implements View.OnClickListener {
    final CoverSubscribeActivity activity;

    CoverSubscribeSubmitClickListener(CoverSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.openWebView();
    }
}
