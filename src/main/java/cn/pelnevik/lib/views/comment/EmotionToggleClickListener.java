package cn.pelnevik.lib.views.comment;

import android.view.View;

import com.sobey.tmkit.dev.track2.c_2;

class EmotionToggleClickListener implements View.OnClickListener {
    final SuperEditText editText;

    EmotionToggleClickListener(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        c_2.a(view);
        // Switches between keyboard and emotion panel and updates the icon.
        editText.toggleShowEmotion();
    }
}
