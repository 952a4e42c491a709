/*
 * Opens a news detail from a government-section item. The tap is tracked first, then
 * NewsActionHelper receives the stored context and the item's nested resume entity.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GovernmentNewsClickListener implements View.OnClickListener {
    final GovernmentHolder holder;
    final Context context;
    final NewsListItemEntity entity;

    GovernmentNewsClickListener(GovernmentHolder holder, Context context, NewsListItemEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The detail opened is entity.resume, not the stored entity itself. Whatever resume holds,
        // including null, is handed to openNewsDetail unchanged.
        NewsActionHelper.openNewsDetail(this.context, entity.resume, new DetailFromWhereEntity(0));
    }
}
