/*
 * Records the tap with ClickTracker, then asks CoverSubscribeActivity to load more subjects, so
 * each refresh tap triggers another subject request.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverSubscribeRefreshClickListener implements View.OnClickListener {
    final CoverSubscribeActivity activity;

    CoverSubscribeRefreshClickListener(CoverSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        activity.loadMoreSubjects();
    }
}
