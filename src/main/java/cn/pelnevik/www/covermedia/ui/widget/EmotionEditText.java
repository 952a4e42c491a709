/*
 * An EditText that applies emotion clicks to its own text. Types 1 and 2 insert the entry's value
 * at the cursor, and type 3 sends a delete key press. Every constructor adds an
 * EmotionEditTextWatcher built with this view. setTextListener only stores a second watcher in a
 * package-private field, where that watcher class can read it.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;
import cn.pelnevik.www.covermedia.listener.EmotionClickListener;

public class EmotionEditText extends AppCompatEditText implements EmotionClickListener {

  TextWatcher textListener;
  TextWatcher internalWatcher;
  int cursorStart;
  int cursorEnd;

  public EmotionEditText(Context context) {
    super(context);
    initWatcher();
  }

  public EmotionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    initWatcher();
  }

  public EmotionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initWatcher();
  }

  private void initWatcher() {
    internalWatcher = new EmotionEditTextWatcher(this);
    this.addTextChangedListener(internalWatcher);
  }

  public void setTextListener(TextWatcher textListener) {
    this.textListener = textListener;
  }

  @Override
  public void onEmotionClick(EmotionEntity data) {
    // A null entry is ignored, and so is any type other than 1, 2 or 3.
    if (data == null) {
      return;
    }
    switch (data.getType()) {
      case 1:
      case 2:
        // The value is inserted at the selection start, and any selected range is not replaced.
        this.getText().insert(this.getSelectionStart(), data.getValue());
        break;
      case 3:
        // Only ACTION_DOWN is dispatched, which deletes as a single Delete key press does.
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        this.dispatchKeyEvent(keyEventDown);
        break;
    }
  }
}
