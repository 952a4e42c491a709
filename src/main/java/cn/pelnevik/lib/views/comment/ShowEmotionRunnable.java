/*
 * Posted task that makes the editor's emoji panel visible, which lets it appear after a delay.
 */
package cn.pelnevik.lib.views.comment;

import android.view.View;

class ShowEmotionRunnable implements Runnable {
    final SuperEditText editText;

    ShowEmotionRunnable(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.emotionLayout.setVisibility(View.VISIBLE);
    }
}
