/*
 * Dismisses the InputMenuPop on every touch event it receives and returns true, so the touch
 * counts as handled.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class InputMenuTouchDismisser implements View.OnTouchListener {
    final InputMenuPop pop;

    InputMenuTouchDismisser(InputMenuPop pop) {
        this.pop = pop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        pop.dismiss();
        return true;
    }
}
