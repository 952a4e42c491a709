/*
 * Click listener for the switch icon: records the click, then flips the editor between the emoji
 * panel and the soft keyboard.
 */
package cn.pelnevik.lib.views.comment;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

class EmotionToggleClickListener implements View.OnClickListener {
    final SuperEditText editText;

    EmotionToggleClickListener(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        editText.toggleShowEmotion();
    }
}
