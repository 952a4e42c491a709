/*
 * On each touch event, closes the emotion panel if it is open and notifies the text touch listener
 * when one is set. Returning false lets the view's own touch handling still run afterwards.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class SuperEditTextTouchDismisser implements View.OnTouchListener {
    final SuperEditText editText;

    SuperEditTextTouchDismisser(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (editText.isEmotionLayoutVisible()) {
            editText.toggleEmotion();
        }
        if (editText.textTouchListener != null) {
            editText.textTouchListener.onTouchText();
        }
        return false;
    }
}
