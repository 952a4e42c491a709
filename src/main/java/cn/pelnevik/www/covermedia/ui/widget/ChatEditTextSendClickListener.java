/*
 * Send button handler: after tracking the click, it passes the edit text's current content to the
 * onSendClick callback, and it does nothing more when no callback is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ChatEditTextSendClickListener implements View.OnClickListener {

    final ChatEditText editText;
    ChatEditTextSendClickListener(ChatEditText editText) {
        this.editText=editText;
    }
    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if(this.editText.onSendClick != null) {
            this.editText.onSendClick.onSend(this.editText.getContent());
        }

    }

}
