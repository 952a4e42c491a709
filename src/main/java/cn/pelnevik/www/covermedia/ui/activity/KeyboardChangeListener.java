/*
 * Turns keyboard-height callbacks into what-1 messages for the activity's keyboardHandler. The
 * height is dropped and only visibility is passed on, as arg1 1 or 2.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Message;

import cn.pelnevik.www.covermedia.ui.widget.KeyboardHeightObserver;

class KeyboardChangeListener implements KeyboardHeightObserver.OnKeyboardHeightListener {

    private final AddTxtTopicActivity activity;

    KeyboardChangeListener(AddTxtTopicActivity addTxtTopicActivity) {
        this.activity = addTxtTopicActivity;
    }

    @Override
    public void onKeyboardChanged(boolean isVisible, int height) {
        // Removes queued messages tagged with the same string token first, so only the latest
        // change is handled when several arrive quickly. The literal is interned, so the identity
        // match on obj succeeds.
        activity.keyboardHandler.removeCallbacksAndMessages("onKeyboardChange");
        Message message = new Message();
        message.what = 1;
        message.arg1 = (isVisible == true ? 1 : 2);
        message.obj = "onKeyboardChange";
        activity.keyboardHandler.sendMessage(message);
    }
}
