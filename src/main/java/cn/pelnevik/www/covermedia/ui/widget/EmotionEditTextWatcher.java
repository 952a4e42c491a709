/*
 * Text watcher for an EmotionEditText. It forwards each callback to the edit text's optional
 * textListener. After each change it re-renders the text with emoji spans when the text contains
 * any, and keeps the cursor range across the rewrite.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import cn.pelnevik.www.covermedia.util.EmojiUtils;

class EmotionEditTextWatcher implements TextWatcher {

    final EmotionEditText editText;

    EmotionEditTextWatcher(EmotionEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (editText.textListener != null) {
            editText.textListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.textListener != null) {
            editText.textListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is saved first because the setText below replaces the content and resets
        // the cursor.
        editText.cursorStart = editText.getSelectionStart();
        editText.cursorEnd = editText.getSelectionEnd();
        // Detaches internalWatcher so the setText below does not fire it; it is re-attached once
        // the selection is restored.
        editText.removeTextChangedListener(editText.internalWatcher);
        if (EmojiUtils.containsEmotion(editText.getText().toString())) {
            editText.setText(EmojiUtils.applyEmotionSpansToText(editText.getContext(),
                    editText.getText().toString(), editText.getLineHeight()));
        }
        editText.setSelection(editText.cursorStart, editText.cursorEnd);
        editText.addTextChangedListener(editText.internalWatcher);
        // The outer listener hears afterTextChanged only after the spans are applied and the
        // watcher is back.
        if (editText.textListener != null) {
            editText.textListener.afterTextChanged(s);
        }
    }
}
