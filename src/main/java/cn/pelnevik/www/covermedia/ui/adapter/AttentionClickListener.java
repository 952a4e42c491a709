/*
 * Handles a tap on a topic's follow control in the news list. It subscribes or unsubscribes
 * through the topic holder, choosing by the entity's current state. It then records a
 * click-attention event in the news-main area with the route, the subject id and an on flag.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.RecordManager;

import java.util.HashMap;

class AttentionClickListener implements View.OnClickListener {

    final NewsListRecyclerAdapter.TopicHolder holder;
    final NewsListItemEntity entity;
    final Context context;
    final int position;

    AttentionClickListener(NewsListRecyclerAdapter.TopicHolder holder, NewsListItemEntity entity, Context context, int position) {
        this.holder = holder;
        this.entity = entity;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        if (entity.isSubscribed()) {
            holder.unsubscribe(context, entity, position);
        } else {
            holder.subscribe(context, entity, position);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", RecordManager.NewsDetailRoute.TOPIC_LIST_IN_NEWS.ordinal());
        map.put("id", entity.getSubject_id());
        // This is read after the holder call, so it is the negation of whatever state the entity
        // holds by then. If that call has not flipped the flag yet, it reports the state being
        // requested.
        map.put("on", !entity.isSubscribed());
        RecordManager.record(RecordManager.Where.NEWS_MAIN, RecordManager.Action.CLICK_ATTENTION, map);
    }
}
