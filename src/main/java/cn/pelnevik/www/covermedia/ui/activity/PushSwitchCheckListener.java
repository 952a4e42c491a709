/*
 * Listener on the settings push switch. Turning it off while push is enabled opens a close dialog;
 * turning it on while disabled enables push. Both paths record the change, and a change matching
 * the current state returns without recording.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.CompoundButton;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.DialogController;

import java.util.HashMap;

class PushSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    PushSwitchCheckListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only opens the dialog; the record below is written before the user answers it.
        if (DialogController.getInstance().isEnabled() && !isChecked) {
            DialogController.getInstance().showCloseDialog(this.activity, new PushPermissionCallback(this));
        } else if (!DialogController.getInstance().isEnabled() || !isChecked) {
            if (DialogController.getInstance().isEnabled() || isChecked) {
                DialogController.getInstance().enable();
            } else {
                return;
            }
        } else {
            return;
        }
        HashMap map = new HashMap();
        map.put("isOpen", isChecked);
        RecordManager.record(this.activity.getWhere(), RecordManager.Action.SET_PUSH, map);
        this.activity.recordSetting(9);
    }
}
