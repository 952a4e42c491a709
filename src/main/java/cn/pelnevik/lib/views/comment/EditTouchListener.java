/*
 * On each touch of the text field, flips the emotion mode if the emoji panel is visible, then
 * notifies the optional text-touch listener. Returning false lets the field still handle the touch
 * normally.
 */
package cn.pelnevik.lib.views.comment;

import android.view.MotionEvent;
import android.view.View;

class EditTouchListener implements View.OnTouchListener {
    final SuperEditText editText;

    EditTouchListener(SuperEditText superEditText) {
        this.editText = superEditText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (editText.isEmotionLayoutVisible()) {
            editText.toggleShowEmotion();
        }
        if (editText.textTouchListener != null) {
            editText.textTouchListener.onTextTouch();
        }
        return false;
    }

}
