/*
 * Internal watcher of EmotionEditText: after each edit it rewrites the text as an emotion
 * spannable when an emotion code is present, then forwards all three callbacks to the listener set
 * through setTextListener.
 */
package cn.pelnevik.lib.views.emoji;

import android.text.Editable;
import android.text.TextWatcher;

import cn.pelnevik.lib.common.manager.EmotionManager;

class EmotionEditTextWatcher implements TextWatcher {
    final EmotionEditText editText;
    EmotionEditTextWatcher(EmotionEditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.editText.selectionStart = this.editText.getSelectionStart();
        this.editText.selectionEnd = this.editText.getSelectionEnd();
        // Detaching first keeps the setText below from re-entering this method; the watcher is
        // re-attached after the selection is restored.
        this.editText.removeTextChangedListener(this.editText.internalTextWatcher);
        if (EmotionManager.containsEmotion(this.editText.getText().toString())) {
            editText.setText(EmotionManager.toEmotionSpannable(editText.getContext(), this.editText.getText().toString(), this.editText.getLineHeight()));
        }
        // setText moves the cursor, so the range saved above is reapplied; the offsets are used
        // unchanged on the converted text.
        this.editText.setSelection(this.editText.selectionStart, this.editText.selectionEnd);
        this.editText.addTextChangedListener(this.editText.internalTextWatcher);
        // The external listener gets afterTextChanged only once conversion and cursor restore are
        // done.
        if (this.editText.textListener != null) {
            this.editText.textListener.afterTextChanged(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.editText.textListener != null) {
            this.editText.textListener.beforeTextChanged(charSequence, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.editText.textListener != null) {
            this.editText.textListener.onTextChanged(charSequence, start, before, count);
        }
    }
}
