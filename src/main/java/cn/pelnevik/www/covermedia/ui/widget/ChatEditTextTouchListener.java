/*
 * Consumes every touch event on its view by returning true, so the view's own touch handling never
 * receives them.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class ChatEditTextTouchListener implements View.OnTouchListener {

    final ChatEditText editText;

    ChatEditTextTouchListener(ChatEditText editText) {
        this.editText=editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
