package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverAssistantClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;
    CoverAssistantClickListener(final CoverAssistantActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
      // The click is only passed to ClickTracker.trackClick; the activity is not touched.
      ClickTracker.trackClick( view);
    }
}
