/*
 * Click handler that records the tap with ClickTracker, then resends a chat question through
 * CoverAssistantActivity.sendQuestion. It uses the type, kind, payload and display text captured
 * from a ChatReSendEvent.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.event.ChatReSendEvent;

import com.sobey.tmkit.dev.track2.ClickTracker;

class CoverAssistantResendListener implements View.OnClickListener {
    final CoverAssistantActivity activity;
    final ChatReSendEvent event;

    CoverAssistantResendListener(CoverAssistantActivity activity2, ChatReSendEvent event2) {
        activity = activity2;
        event = event2;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        activity.sendQuestion(event.type, event.sendKind, event.sendData, event.showText);
    }
}
