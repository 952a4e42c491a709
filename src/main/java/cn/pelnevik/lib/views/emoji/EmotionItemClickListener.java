/*
 * Click handler for one grid cell: passes the view to ClickTracker.trackClick, then hands its
 * entity to the adapter's listener.
 */
package cn.pelnevik.lib.views.emoji;

import android.view.View;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class EmotionItemClickListener implements View.OnClickListener {
    final EmotionGridAdapter adapter;
    final EmotionEntity entity;
    EmotionItemClickListener(EmotionGridAdapter adapter, EmotionEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The listener is read at click time, so one set on the adapter after binding still
        // applies.
        if (this.adapter.getOnEmotionClick() != null) {
            this.adapter.getOnEmotionClick().onEmotionSelected(this.entity);
        }
    }
}
