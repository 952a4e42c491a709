/*
 * Opens the detail screen for a news item tapped inside the nested GovernmentAdapter. The click is
 * recorded with ClickTracker before navigating, and the context is taken from the outer holder's
 * itemView when the tap happens.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;

import com.sobey.tmkit.dev.track2.ClickTracker;

class GovernmentInnerNewsClickListener implements View.OnClickListener {
    final GovernmentHolder.GovernmentAdapter innerHolder;
    final NewsListItemEntity entity;

    GovernmentInnerNewsClickListener(GovernmentHolder.GovernmentAdapter innerHolder, NewsListItemEntity entity) {
        this.innerHolder = innerHolder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Passes the same origin value, 0, that GovernmentNewsClickListener passes, so both
        // government entry points report an identical source.
        NewsActionHelper.openNewsDetail(this.innerHolder.holder.itemView.getContext(), this.entity, new DetailFromWhereEntity(0));
    }
}
