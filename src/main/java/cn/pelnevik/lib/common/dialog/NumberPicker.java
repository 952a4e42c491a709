package cn.pelnevik.lib.common.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.resource.IdRes;

/**
 * Stand-in written from its listeners NumberPickerButtonClickListener, NumberPickerFocusListener
 * and NumberPickerLongClickListener (the class was missing from the tree): a vertical number
 * picker of an increment button, an input field and a decrement button. A click changes the value
 * by one; a long press keeps changing it every 300 ms while the button stays pressed; a typed
 * value is taken when the field loses focus. The value stays between 0 and Integer.MAX_VALUE.
 * The static stepValue, validateInput and postLongPressChange are the entry points the listeners call.
 */
public class NumberPicker extends LinearLayout {

    private static final long LONG_PRESS_UPDATE_INTERVAL = 300L;

    final EditText inputText;
    private final ImageButton incrementButton;
    private final ImageButton decrementButton;
    private final int minValue = 0;
    private final int maxValue = Integer.MAX_VALUE;
    private int value;
    private LongPressCommand longPressCommand;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        incrementButton = new ImageButton(context);
        incrementButton.setId(IdRes.np_increment);
        incrementButton.setImageResource(android.R.drawable.arrow_up_float);
        inputText = new EditText(context);
        inputText.setId(IdRes.lib_np_numberpicker_input);
        inputText.setGravity(Gravity.CENTER);
        inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
        decrementButton = new ImageButton(context);
        decrementButton.setId(IdRes.np_decrement);
        decrementButton.setImageResource(android.R.drawable.arrow_down_float);
        addView(incrementButton);
        addView(inputText);
        addView(decrementButton);
        incrementButton.setOnClickListener(new NumberPickerButtonClickListener(this));
        decrementButton.setOnClickListener(new NumberPickerButtonClickListener(this));
        incrementButton.setOnLongClickListener(new NumberPickerLongClickListener(this));
        decrementButton.setOnLongClickListener(new NumberPickerLongClickListener(this));
        inputText.setOnFocusChangeListener(new NumberPickerFocusListener(this));
        setValue(minValue);
    }

    void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive(inputText)) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void setValue(int newValue) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
        inputText.setText(String.valueOf(value));
    }

    private void changeValueByOne(boolean increment) {
        if (increment) {
            if (value < maxValue) {
                setValue(value + 1);
            }
        } else if (value > minValue) {
            setValue(value - 1);
        }
    }

    /**
     * An empty or unreadable text shows the current value again.
     */
    private void validateInputTextView(View view) {
        String text = ((EditText) view).getText().toString();
        try {
            setValue(TextUtils.isEmpty(text) ? value : Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            setValue(value);
        }
    }

    private void postChangeCurrentByOneFromLongPress(boolean increment, long delayMillis) {
        if (longPressCommand != null) {
            removeCallbacks(longPressCommand);
        }
        longPressCommand = new LongPressCommand(increment);
        postDelayed(longPressCommand, delayMillis);
    }

    static void stepValue(NumberPicker picker, boolean increment) {
        picker.changeValueByOne(increment);
    }

    static void validateInput(NumberPicker picker, View view) {
        picker.validateInputTextView(view);
    }

    static void postLongPressChange(NumberPicker picker, boolean increment, long delayMillis) {
        picker.postChangeCurrentByOneFromLongPress(increment, delayMillis);
    }

    private class LongPressCommand implements Runnable {

        private final boolean increment;

        LongPressCommand(boolean increment) {
            this.increment = increment;
        }

        @Override
        public void run() {
            View button = increment ? incrementButton : decrementButton;
            if (!button.isPressed()) {
                return;
            }
            changeValueByOne(increment);
            postDelayed(this, LONG_PRESS_UPDATE_INTERVAL);
        }
    }
}
