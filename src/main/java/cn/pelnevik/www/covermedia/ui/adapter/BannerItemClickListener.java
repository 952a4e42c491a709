/*
 * Handles a tap on one banner item in the live news list. It reports the click to the tracker and
 * opens the item's detail through the news action helper with the banner-in-live route. It then
 * records a live-banner-click event that carries the item's index.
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

import java.util.HashMap;

class BannerItemClickListener implements View.OnClickListener {
    final NewsLiveListAdapter.BannerHolder.BannerItemNewsHolderView holder;
    final Context context;
    final NewsListItemEntity entity;
    /**
     * Position of the tapped image within the banner, as given to the constructor. Here it is read
     * only as the "index" parameter of the recorded event; for example, imgPos 2 is recorded as
     * index 2.
     */
    final int index;

    BannerItemClickListener(NewsLiveListAdapter.BannerHolder.BannerItemNewsHolderView holder, Context context,
            NewsListItemEntity entity, int imgPos) {
        this.holder = holder;
        this.context = context;
        this.entity = entity;
        this.index = imgPos;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        NewsActionHelper.openEventDetail(context, entity, RecordManager.NewsDetailRoute.BANNER_IN_LIVE,
                new DetailFromWhereEntity(100), new ChannelEntity[0]);
        HashMap<String, Object> param = new HashMap<>();
        param.put("index", index);
        RecordManager.recordWithParams(null, RecordManager.Action.LIVE_BANNER_CLICK, param);
    }
}
