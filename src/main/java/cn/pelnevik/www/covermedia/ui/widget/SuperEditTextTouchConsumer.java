/*
 * Touch listener that returns true for every event, so touches on its view are absorbed and go no
 * further.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class SuperEditTextTouchConsumer implements View.OnTouchListener {
    final SuperEditText editText;

    SuperEditTextTouchConsumer(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
