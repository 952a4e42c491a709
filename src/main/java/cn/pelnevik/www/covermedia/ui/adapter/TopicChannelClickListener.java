/*
 * Click handler for a topic entry inside a banner item. It opens the topic home page for the
 * entity's topic id. It then records a CLICK_BANNER_INNER_QINGJIAO_CHANNEL event with that topic
 * id, under the location mapped from the current channel id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.DynamicItemEntity;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.record.RecordManager;
import cn.pelnevik.www.covermedia.share.ChannelStateHolder;

import java.util.HashMap;

class TopicChannelClickListener implements View.OnClickListener {

        final TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView holderView;

        final DynamicItemEntity entity;

        TopicChannelClickListener(TopicChannelRecyclerAdapter.BannerHolder.BannerItemNewsHolderView holderView, DynamicItemEntity entity) {
            this.holderView = holderView;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
            FollowManager.openTopicHomePage(holderView.bannerHolder.adapter.getContext(), entity.getTopic_id());
            // The location is looked up at click time, so it follows the channel current at that
            // moment, not the one current when the listener was made.
            RecordManager.Where where = RecordManager.getWhereForChannel(ChannelStateHolder.getInstance().getCurrentChannelId());
            HashMap<String, Object> data = new HashMap<>();
            // The topic id is the only parameter sent with this event.
            data.put("topicId", entity.getTopic_id());
            RecordManager.recordWithParams(where, RecordManager.Action.CLICK_BANNER_INNER_QINGJIAO_CHANNEL,data);
        }
    }
