/*
 * Click handler that reports the tapped view to ClickTracker and then opens FeedBackMsgActivity
 * from the owning CoverAssistantActivity.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverAssistantFeedbackClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;

    CoverAssistantFeedbackClickListener(CoverAssistantActivity coverAssistantActivity) {
        this.activity = coverAssistantActivity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The explicit intent carries no extras, so the feedback screen receives nothing from the
        // assistant screen.
        Intent intent = new Intent(this.activity, FeedBackMsgActivity.class);
        this.activity.startActivity(intent);
    }
}
