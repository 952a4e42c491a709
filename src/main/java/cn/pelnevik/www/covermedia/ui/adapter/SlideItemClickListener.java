/*
 * Opens the detail screen for a banner slide and then records the click. The slide view supplies
 * the detail route and, through its weakly held adapter, the channel and the record source. The
 * slide's position and news id go into the record params.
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

class SlideItemClickListener implements View.OnClickListener {
    final   NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView view;
    final Context context;
    final NewsListItemEntity entity;
    final int position;

    SlideItemClickListener(NewsListRecyclerAdapter.BannerHolder.BannerItemNewsHolderView view, Context context, NewsListItemEntity entity, int position) {
        this.view = view;
        this.context = context;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // If reaching the adapter's channel throws, for example because the adapter reference was
        // cleared, the catch opens the same detail with an empty channel array.
        try {
            NewsActionHelper.openEventDetail(context, entity, this.view.detailRoute, new DetailFromWhereEntity(105), new ChannelEntity[]{this.view.adapterRef.get().getChannel()});
        }
        catch (Exception e){
            NewsActionHelper.openEventDetail(context, entity, this.view.detailRoute, new DetailFromWhereEntity(105), new ChannelEntity[0]);
        }
        HashMap<String,Object> params=new HashMap<>();
        // The channel id is added only when both the adapter and its channel are present.
        if(this.view.adapterRef.get()!=null&&this.view.adapterRef.get().getChannel()!=null) {
            params.put("channelId", this.view.adapterRef.get().getChannel().getChannel_id());
        }
        params.put("location",position);
        params.put("slideId",entity.getNews_id());
        RecordManager.record(this.view.adapterRef.get().getWhere(), RecordManager.Action.SLIDE_ITEM_CLICK,params);
    }
}
