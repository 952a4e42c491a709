/*
 * Runnable that hides the soft keyboard for ChooseLocationActivity using the window token of
 * keywordEdit. Because it reads that field only inside run(), the field must be bound by the time
 * the task executes.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardTask implements Runnable {
    private final ChooseLocationActivity activity;

    HideKeyboardTask(ChooseLocationActivity chooseLocationActivity) {
        this.activity = chooseLocationActivity;
    }

    @Override
    public void run() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(activity.keywordEdit.getWindowToken(), 0);
    }
}
