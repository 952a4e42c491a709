package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class CoverAssistantClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;
    CoverAssistantClickListener(final CoverAssistantActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
      // The click is only passed to c_2.a; the activity is not touched.
      c_2.a( view);
    }
}
