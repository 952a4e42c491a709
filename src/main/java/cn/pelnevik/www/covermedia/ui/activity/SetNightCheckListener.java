/*
 * Switch handler that stores the checked state as SoundPlayer's audio permission for the activity.
 * It then records a CLICK_AUDIO_SWITCH_IN_SETTING event under PAGE_HOME.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.CompoundButton;

import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.util.SoundPlayer;

import java.util.HashMap;

class SetNightCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SetActivity activity;

    SetNightCheckListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SoundPlayer.getInstance().setAudioAllowed(this.activity, isChecked);
        HashMap hashMap = new HashMap();
        // The "on" value is 1 when checked and -1 when unchecked, never 0.
        hashMap.put("on", isChecked ? 1 : -1);
        RecordManager.recordEvent(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_AUDIO_SWITCH_IN_SETTING, hashMap);
    }
}
