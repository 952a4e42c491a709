/*
 * Edit text that acts on emotion selections and, through its internal watcher, renders emotion
 * codes as spans. Outside listeners go through setTextListener, not addTextChangedListener, so the
 * watcher calls them after its conversion.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;

public class EmotionEditText extends AppCompatEditText implements EmotionSelectListener {
    /**
     * Scratch copies of the cursor range, written and read by EmotionEditTextWatcher around its
     * setText call.
     */
    int selectionEnd;
    int selectionStart;
    TextWatcher textListener;
    TextWatcher internalTextWatcher;
    public EmotionEditText(Context context) {
        super(context);
        initTextWatcher();
    }

    public EmotionEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initTextWatcher();
    }

    public EmotionEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initTextWatcher();
    }

    private void initTextWatcher() {
        this.internalTextWatcher = new EmotionEditTextWatcher(this);
        addTextChangedListener(this.internalTextWatcher);
    }

    @Override
    public void onEmotionSelected(EmotionEntity emotionEntity) {
        if (emotionEntity != null) {
            switch (emotionEntity.getType()) {
                case 1 :
                case 2 :
                    // Emoji and image items both insert their value at the cursor; the watcher
                    // then turns any emotion text into spans.
                    getText().insert(getSelectionStart(), emotionEntity.getValue());
                    return;
                case 3 :
                    // A key-down of code 67, KeyEvent.KEYCODE_DEL, acts as a backspace press.
                    dispatchKeyEvent(new KeyEvent(0, 67));
                    return;
                default :
                    return;
            }
        }
    }

    public void setTextListener(TextWatcher textWatcher) {
        this.textListener = textWatcher;
    }
}
