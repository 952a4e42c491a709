/*
 * Handles taps on the picker's step buttons: records the click, calls the picker's hideSoftInput,
 * clears focus from its inputText, then calls NumberPicker.stepValue with true for the
 * np_increment view and false for any other view.
 */
package cn.pelnevik.lib.common.dialog;

import android.view.View;

import app.resource.IdRes;
import com.sobey.tmkit.dev.track2.ClickTracker;

class NumberPickerButtonClickListener implements View.OnClickListener {

    final NumberPicker picker;

    NumberPickerButtonClickListener(NumberPicker numberPicker) {
        this.picker = numberPicker;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        this.picker.hideSoftInput();
        this.picker.inputText.clearFocus();
        if (view.getId() == IdRes.np_increment) {
            NumberPicker.stepValue(this.picker, true);
        } else {
            NumberPicker.stepValue(this.picker, false);
        }

    }

}
