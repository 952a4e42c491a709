/*
 * Selects all of the picker's input text on gaining focus; on losing focus, collapses the
 * selection to the start and passes the view to NumberPicker.validateInput.
 */
package cn.pelnevik.lib.common.dialog;

import android.view.View;

class NumberPickerFocusListener implements View.OnFocusChangeListener {

    final NumberPicker picker;

    NumberPickerFocusListener(final NumberPicker numberPicker) {
        this.picker = numberPicker;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (hasFocus) {
            this.picker.inputText.selectAll();
            return;
        }
        this.picker.inputText.setSelection(0, 0);
        NumberPicker.validateInput(this.picker, view);
    }

}
