/*
 * Touch listener that hides the soft keyboard on any touch and returns false, so the touch is not
 * consumed and the view still handles it.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchListener implements View.OnTouchListener {
    final LoginActivity activity;

    LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        this.activity.hideSoftKeyboard();
        return false;
    }
}
