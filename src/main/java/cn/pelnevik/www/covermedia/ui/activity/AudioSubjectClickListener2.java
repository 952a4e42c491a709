/*
 * Click handler for the audio subject screen. It always tracks the click, and it opens the news
 * detail for the current entity only when an entity is loaded and subjectType is 1. The item type
 * passed is 10001 and the origin is 27.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

import com.sobey.tmkit.dev.track2.ClickTracker;

class AudioSubjectClickListener2 implements View.OnClickListener {
    final AudioSubjectActivity activity;

    AudioSubjectClickListener2(AudioSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Without a loaded entity there is no news id, so the click does nothing past tracking.
        if(this.activity.currentEntity == null) {
            return;
        }

        if (this.activity.subjectType == 1) {
            NewsActionHelper.openNewsDetail(activity, new NewsListItemEntity(this.activity.currentEntity.getNewsId(), 10001), new DetailFromWhereEntity(27));
        }
    }
}
