/*
 * Touch listener that returns true for all events, so every touch on its view is handled there and
 * stops.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class HostTouchListenerFour implements View.OnTouchListener {
    final StateViewManager host;

    HostTouchListenerFour(StateViewManager host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
