package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class ClearInputClickListener implements View.OnClickListener {
    final CoverAssistantActivity activity;

    ClearInputClickListener(CoverAssistantActivity coverAssistantActivity) {
        this.activity = coverAssistantActivity;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        // Empties the assistant input field; the click goes to c_2.a first.
        this.activity.mSuperEditText.clearText();
    }
}
