/*
 * On click, passes the view to CLICK.track, toggles the edit text's emotion panel, then records an
 * emotion-switch click for the APP location through RecordManager.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;

import com.sobey.tmkit.dev.track2.CLICK;

import cn.pelnevik.www.covermedia.record.RecordManager;

class SuperEditTextEmotionSwitchListener implements View.OnClickListener {
    final SuperEditText editText;

    SuperEditTextEmotionSwitchListener(SuperEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        CLICK.track(v);
        editText.toggleEmotion();
        RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_EMOTION_SWITCH);
    }
}
