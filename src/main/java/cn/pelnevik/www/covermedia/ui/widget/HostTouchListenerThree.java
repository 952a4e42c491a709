/*
 * Touch listener built with a StateViewManager that returns true for every event, absorbing all
 * touches on its view.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class HostTouchListenerThree implements View.OnTouchListener {
    final StateViewManager host;

    HostTouchListenerThree(StateViewManager host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
