/*
 * Ignores the new checked state and runs NightModeRecordRunnable 250 ms later. That runnable
 * toggles the theme itself, so each change of the switch toggles night mode once.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.os.Handler;
import android.widget.CompoundButton;

class SetNightDelayListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    SetNightDelayListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        (new Handler()).postDelayed(new NightModeRecordRunnable(this), 250L);
    }
}
