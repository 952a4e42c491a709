package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ClearInputClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;

    ClearInputClickListener(CoverAssistantActivity coverAssistantActivity) {
        this.activity = coverAssistantActivity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Empties the assistant input field; the click goes to ClickTracker.trackClick first.
        this.activity.mSuperEditText.setContent("");
    }
}
