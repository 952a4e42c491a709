/*
 * Opens the detail page for a banner item in the video and live list when it is tapped. The click
 * goes to the tracker first. The news action helper then opens the entity with the banner-in-live
 * route, the same origin value as the live-list banner and an empty channel array. Unlike the
 * live-list banner listener, it records no extra event.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class BannerNewsClickListener implements View.OnClickListener {
    final VideoAndLiveAdapter.BannerHolder.BannerItemViewHolder holder;
    final Context context;
    final NewsListItemEntity entity;

    BannerNewsClickListener(VideoAndLiveAdapter.BannerHolder.BannerItemViewHolder holder, Context context,
            NewsListItemEntity entity) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        NewsActionHelper.openEventDetail(context, entity, RecordManager.NewsDetailRoute.BANNER_IN_LIVE,
                new DetailFromWhereEntity(100), new ChannelEntity[0]);
    }
}
