/*
 * Forwards every touch on the view it is attached to into the ChatEditText's touchListener
 * callback, when one is set.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

//对edittext进行监听
class ChatEditTextTouchListener2 implements View.OnTouchListener{
    final  ChatEditText editText;
    ChatEditTextTouchListener2(ChatEditText editText){
        this.editText = editText;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if(editText.touchListener != null){
            editText.touchListener.onTouch();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the callback.
        return false;
    }
}
