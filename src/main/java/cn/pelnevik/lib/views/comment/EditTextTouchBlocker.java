/*
 * Touch listener that consumes every touch on the view it is attached to, so that view's own touch
 * handling never runs.
 */
package cn.pelnevik.lib.views.comment;

import android.view.MotionEvent;
import android.view.View;

class EditTextTouchBlocker implements View.OnTouchListener {
    final SuperEditText editText;

    EditTextTouchBlocker(SuperEditText superEditText) {
        this.editText = superEditText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

}
