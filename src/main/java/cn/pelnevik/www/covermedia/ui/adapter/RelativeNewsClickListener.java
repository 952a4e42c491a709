/*
 * Opens the detail page of a related news item tapped inside a news detail list, reporting the
 * click to the tracker first.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RelativeNewsClickListener implements View.OnClickListener {

    final NewsDetailRecyclerViewAdapter.RelativeNewsHolder holder;
    final NewsListItemEntity entity;

    RelativeNewsClickListener(NewsDetailRecyclerViewAdapter.RelativeNewsHolder holder, NewsListItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // NEWS_RELATIVE and DetailFromWhereEntity(6) tag the route the detail was opened from. The
        // empty ChannelEntity array passes no channels. The context comes from the holder's item
        // view.
        NewsActionHelper.openEventDetail(this.holder.itemView.getContext(), this.entity, RecordManager.NewsDetailRoute.NEWS_RELATIVE, new DetailFromWhereEntity(6), new ChannelEntity[0]);
    }
}
