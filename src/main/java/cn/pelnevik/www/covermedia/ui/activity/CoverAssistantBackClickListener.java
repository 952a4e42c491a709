package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class CoverAssistantBackClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;

    CoverAssistantBackClickListener(CoverAssistantActivity coverAssistantActivity) {
        this.activity = coverAssistantActivity;
    }

    @Override
    public void onClick(View v) {
        c_2.a(v);
        // finish() is called directly, so onBackPressed handling in the activity is skipped.
        this.activity.finish();
    }
}
