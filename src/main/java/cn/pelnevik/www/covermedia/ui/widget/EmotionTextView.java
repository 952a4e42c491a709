package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.pelnevik.www.covermedia.util.EmojiUtils;

/**
 * Stand-in written from its callers (the class was missing): a text view that shows the emotion
 * codes in its text as emotion images at line height.
 */
public class EmotionTextView extends AppCompatTextView {

    public EmotionTextView(Context context) {
        super(context);
    }

    public EmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        CharSequence shown = text == null ? "" : text;
        // Only text holding an emotion code is converted.
        if (EmojiUtils.containsEmotion(shown)) {
            shown = EmojiUtils.applyEmotionSpansToText(getContext(), shown, getLineHeight());
        }
        super.setText(shown, type);
    }
}
