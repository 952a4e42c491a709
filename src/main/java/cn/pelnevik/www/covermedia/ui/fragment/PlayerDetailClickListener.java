/*
 * Tracks the click, then opens the news detail for the audio channel's current entity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.sobey.tmkit.dev.track2.ClickTracker;

class PlayerDetailClickListener implements View.OnClickListener {
    final AudioChannelFragment fragment;

    PlayerDetailClickListener(AudioChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // With no current entity the id falls back to -1, so the detail call still receives an
        // item.
        final long newsId = fragment.currentEntity == null ? -1 : fragment.currentEntity.getNewsId();
        // The item carries the fixed type 10001, and the source entity carries the fixed value 52.
        NewsActionHelper.openNewsDetail(fragment.getContext(),
                new NewsListItemEntity(newsId, 10001),
                new DetailFromWhereEntity(52));
    }
}
