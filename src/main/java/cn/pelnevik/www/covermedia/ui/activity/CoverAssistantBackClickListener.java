/*
 * Click handler that reports the tapped view to ClickTracker and then closes the owning
 * CoverAssistantActivity with finish().
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverAssistantBackClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;

    CoverAssistantBackClickListener(CoverAssistantActivity coverAssistantActivity) {
        this.activity = coverAssistantActivity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        this.activity.finish();
    }
}
