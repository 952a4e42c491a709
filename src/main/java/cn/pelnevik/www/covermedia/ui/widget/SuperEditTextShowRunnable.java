/*
 * Makes the SuperEditText's emotion layout visible each time it runs; being a Runnable, it can be
 * posted to run later.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

class SuperEditTextShowRunnable implements Runnable {
    final SuperEditText editText;

    SuperEditTextShowRunnable(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.emotionLayout.setVisibility(View.VISIBLE);
    }
}
