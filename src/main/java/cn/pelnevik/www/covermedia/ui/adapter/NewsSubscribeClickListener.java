/*
 * Toggles the subscription to a news detail's source when its follow control is tapped. The
 * current state is read from dynamicInfo.sub_info. The handler logs a focus event for the current
 * channel, then asks SubscriptionManager to subscribe or unsubscribe, handing over a callback
 * built from the same context and sub_info entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;
import java.util.Map;

class NewsSubscribeClickListener implements View.OnClickListener {

    final NewsDetailRecyclerViewAdapter.NewsTitleHolder holder;
    final NewsDetailEntity entity;

    NewsSubscribeClickListener(NewsDetailRecyclerViewAdapter.NewsTitleHolder holder, NewsDetailEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // This local variable hides the entity field. From here on, entity means the source item,
        // while this.entity means the news detail.
        NewsListItemEntity entity = this.entity.dynamicInfo.sub_info;
        // The log is written before the request is sent, so it records the attempt whether or not
        // the request succeeds.
        if (!entity.isSubscribed()) {
            Map<String, Object> data = new HashMap<>();
            data.put("newsId", this.entity.news_id);
            data.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            // Type 0 marks a subscribe attempt and type 1 below marks an unsubscribe. This is the
            // reverse of the type values used by TopicFollowTask.
            data.put("type", 0);
            RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_FOCUS_SOURCE_IN_NEWS_DETAIL, data);

            // The subject id, name and type identify the source to SubscriptionManager.
            SubscriptionManager.getInstance().subscribe(this.holder.itemView.getContext(), entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(), new SubscriptionManager.SubscribeTopicCallback(this.holder.itemView.getContext(), entity));
        } else {
            Map<String, Object> data = new HashMap<>();
            data.put("newsId", this.entity.news_id);
            data.put("channelId", ChannelStateHolder.getInstance().getCurrentValue());
            data.put("type", 1);
            RecordManager.record(RecordManager.getWhereByChannel(ChannelStateHolder.getInstance().getCurrentChannelId()), RecordManager.Action.CLICK_FOCUS_SOURCE_IN_NEWS_DETAIL, data);

            // Unsubscribing takes the same subject fields as subscribing, with an
            // UnsubscribeTopicCallback in place of the subscribe callback.
            SubscriptionManager.getInstance().unsubscribe(this.holder.itemView.getContext(), entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(), new SubscriptionManager.UnsubscribeTopicCallback(this.holder.itemView.getContext(), entity));
        }
    }
}
