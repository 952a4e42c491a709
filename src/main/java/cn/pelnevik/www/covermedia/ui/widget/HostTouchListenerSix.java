/*
 * Returns true for every touch event, so the view using this listener consumes all touches and
 * passes none on.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class HostTouchListenerSix implements View.OnTouchListener {
    final StateViewManager host;

    HostTouchListenerSix(StateViewManager host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
