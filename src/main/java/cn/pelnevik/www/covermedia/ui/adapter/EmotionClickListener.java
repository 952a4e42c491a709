/*
 * Handles a click on one emotion item: it logs the click, hands the entity to the adapter's
 * listener and records a CLICK_EMOTION event carrying the emotion's value.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.EmotionEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class EmotionClickListener implements View.OnClickListener {

    final EmotionEntity entity;
    final int position;
    final EmotionAdapter adapter;

    EmotionClickListener(EmotionAdapter adapter, EmotionEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // With no listener set, both the callback and the record step are skipped and only the
        // click tracking runs.
        if (adapter.getListener() != null) {
            adapter.getListener().onEmotionClick(entity);
            HashMap params = new HashMap<>();
            // The value is read again from the adapter's item list at the captured position, not
            // from entity, so that position must still be valid when the click arrives.
            params.put("value", ((EmotionEntity) adapter.getItems().get(position)).getValue());
            RecordManager.record(RecordManager.Where.APP, RecordManager.Action.CLICK_EMOTION, params);
        }
    }


}
