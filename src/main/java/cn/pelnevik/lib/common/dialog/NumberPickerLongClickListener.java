/*
 * On long press, calls the picker's hideSoftInput, clears focus from inputText and calls
 * NumberPicker.postLongPressChange with no delay, true for np_increment and false otherwise;
 * returning true consumes the long press.
 */
package cn.pelnevik.lib.common.dialog;

import android.view.View;

import app.resource.IdRes;

class NumberPickerLongClickListener implements View.OnLongClickListener {

    final NumberPicker picker;

    NumberPickerLongClickListener(final NumberPicker numberPicker) {
        this.picker = numberPicker;
    }

    @Override
    public boolean onLongClick(final View view) {
        this.picker.hideSoftInput();
        this.picker.inputText.clearFocus();
        if (view.getId() == IdRes.np_increment) {
            NumberPicker.postLongPressChange(this.picker, true, 0L);
        } else {
            NumberPicker.postLongPressChange(this.picker, false, 0L);
        }
        return true;
    }

}
