/*
 * Click handler for a column item: it reports the click to ClickTracker, then passes the entity to
 * NewsItemRouter, which opens it from the stored context.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsItemRouter;

import com.sobey.tmkit.dev.track2.ClickTracker;

class ColumnClickListener implements View.OnClickListener {
    final ColumnHolder.ColumnAdapter holder;
    final Context context;
    final NewsListItemEntity entity;

    ColumnClickListener(ColumnHolder.ColumnAdapter holder, Context context, NewsListItemEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        NewsItemRouter.open(context, entity);
    }
}
