/*
 * Click handler that records the click with ClickTracker, passes its entity to the holder's
 * bindNewsEntity and, for flags 5 and 15, logs a RecordManager event. Both events carry the
 * subject id, the negation of isSubscribed as "on" and the NEWS_DETAIL route ordinal; flag 5 logs
 * CLICK_ATTENTION and flag 15 logs SUBSCRIBE_COVER.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;
import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class SubscribeAttentionClickListener implements View.OnClickListener{
    final SubscribeViewHolder holder;
    final NewsListItemEntity entity;
    final Context context;
    SubscribeAttentionClickListener(SubscribeViewHolder holder, NewsListItemEntity entity, Context context) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // This runs before logging, so "on" is computed from the entity as it stands after this
        // call.
        holder.bindNewsEntity(entity, context);
        if (entity.getFlag() == 5) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", entity.getSubject_id());
            map.put("on", !entity.isSubscribed());
            map.put("from", RecordManager.NewsDetailRoute.NEWS_DETAIL.ordinal());
            RecordManager.record(RecordManager.Where.NEWS_DETAIL, RecordManager.Action.CLICK_ATTENTION, map);
        }
        if(entity.getFlag() == 15){
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", entity.getSubject_id());
            map.put("on", !entity.isSubscribed());
            map.put("from", RecordManager.NewsDetailRoute.NEWS_DETAIL.ordinal());
            RecordManager.record(RecordManager.Where.NEWS_DETAIL, RecordManager.Action.SUBSCRIBE_COVER, map);
        }
    }
}
