/*
 * Any touch on the popup's view first notifies the cancel listener when one is set, then dismisses
 * the popup. Returning true consumes the event.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class NewShareListTouchListener implements View.OnTouchListener {
    final NewShareListPop popup;

    NewShareListTouchListener(NewShareListPop popup) {
        this.popup=popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (popup.cancelListener != null) {
            popup.cancelListener.cancel();
        }
        popup.dismiss();
        return true;
    }

}
