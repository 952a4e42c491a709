/*
 * Touch callback from ChatEditText that makes the activity's trigger view visible; nothing here
 * hides it again.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.ChatEditText;

class CoverAssistantTriggerListener implements ChatEditText.TouchListener {
    final CoverAssistantActivity activity;

    CoverAssistantTriggerListener(CoverAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch() {
        this.activity.triggerView.setVisibility(View.VISIBLE);
    }
}
