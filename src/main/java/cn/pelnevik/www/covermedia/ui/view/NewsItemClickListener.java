/*
 * Click handler for a news item. It logs the click with ClickTracker, then opens the item's detail
 * page through NewsActionHelper using the news-detail route, a DetailFromWhereEntity built from
 * 106 and an empty channel array.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class NewsItemClickListener implements View.OnClickListener {
    final SubscribeViewHolder viewHolder;
    final Context context;

    final NewsListItemEntity entity;

    NewsItemClickListener(SubscribeViewHolder viewHolder, Context context, NewsListItemEntity entity) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before navigation, so the click is logged even if opening the detail page
        // throws.
        ClickTracker.trackClick(v);
        NewsActionHelper.openEventDetail(context, entity, RecordManager.NewsDetailRoute.NEWS_DETAIL, new DetailFromWhereEntity(106), new ChannelEntity[0]);
    }
}
