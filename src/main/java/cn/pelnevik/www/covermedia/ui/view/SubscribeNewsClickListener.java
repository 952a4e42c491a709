/*
 * Click handler that records the click with ClickTracker and then opens the event detail for its
 * news entity through NewsActionHelper, with the NEWS_DETAIL route, a DetailFromWhereEntity built
 * with 106 and an empty channel array.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventInListEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.NewsActionHelper;
import cn.pelnevik.www.covermedia.record.RecordManager;
import com.sobey.tmkit.dev.track2.ClickTracker;

class SubscribeNewsClickListener implements View.OnClickListener{
    final SubscribeViewHolder holder;
    final NewsListItemEntity entity;
    final Context context;
    SubscribeNewsClickListener(SubscribeViewHolder holder, NewsListItemEntity entity, Context context) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        // For flag 18, an EventInListEntity holding only subject_id is set as event_today before
        // opening; the shared entity itself is changed, and each click replaces that value.
        if (entity.getFlag() == 18) {
            EventInListEntity eventInListEntity = new EventInListEntity();
            eventInListEntity.setId(entity.getSubject_id());
            entity.setEvent_today(eventInListEntity);
        }
        NewsActionHelper.openEventDetail(context, entity, RecordManager.NewsDetailRoute.NEWS_DETAIL,new DetailFromWhereEntity(106), new ChannelEntity[0]);
    }
}
