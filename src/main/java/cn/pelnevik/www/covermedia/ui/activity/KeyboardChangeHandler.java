/*
 * Receives keyboard-visibility messages that KeyboardChangeListener posts and shows or hides the
 * emotion popup to match.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.os.Message;

class KeyboardChangeHandler extends Handler {

    private final AddTxtTopicActivity activity;

    KeyboardChangeHandler(AddTxtTopicActivity addTxtTopicActivity) {
        this.activity = addTxtTopicActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // KeyboardChangeListener sets arg1 to 1 for visible and 2 for hidden. Any value
                // other than 1 is treated as hidden.
                final boolean isKeyboardShow = (message.arg1 == 1);
                if (isKeyboardShow) {
                    activity.emotionPopuView.show();
                } else {
                    activity.emotionPopuView.hide(false);
                }
                break;
            }
            default:
                break;
        }
    }
}
