/*
 * Runs after SetNightDelayListener's delay and toggles night mode on the activity at the top of
 * the stack. It then records a SET_NIGHT event carrying whether the night theme is now active, and
 * a SET_MODIFY event with type 6. Both events are tagged with SetActivity's getWhere.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.ActivityStackManager;
import cn.pelnevik.www.covermedia.util.ThemeUtils;

import java.util.HashMap;

class NightModeRecordRunnable implements Runnable {
    final SetNightDelayListener outer;

    NightModeRecordRunnable(SetNightDelayListener listener) {
        outer = listener;
    }

    @Override
    public void run() {
        ThemeUtils.toggleNightMode(ActivityStackManager.getInstance().peekActivity());
        HashMap hashMap = new HashMap();
        // The theme is read after the toggle, so the record reflects the new state.
        hashMap.put("isOpen", ThemeUtils.isNightThemeActive(this.outer.activity));
        RecordManager.recordEvent(this.outer.activity.getWhere(), RecordManager.Action.SET_NIGHT, hashMap);
        hashMap = new HashMap();
        hashMap.put("type", Integer.valueOf(6));
        RecordManager.recordEvent(outer.activity.getWhere(), RecordManager.Action.SET_MODIFY, hashMap);
    }
}
