/*
 * Handles a tap on a banner in the topic collection. After click tracking it records a
 * banner-click action for the home page, then opens the topic's home page by its id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.interaction.FollowManager;
import cn.pelnevik.www.covermedia.record.RecordManager;

class BannerTopicClickListener implements View.OnClickListener {
    final TopicCollectionAdapter.BannerItemNewsHolderView view;
    final Context context;
    final Topic topic;

    BannerTopicClickListener(TopicCollectionAdapter.BannerItemNewsHolderView view, Context context, Topic topic) {
        this.view = view;
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        com.sobey.tmkit.dev.track2.ClickTracker.trackClick(v);
        // The action is recorded before navigation, so it is logged even though the topic page
        // opens right after.
        RecordManager.record(RecordManager.Where.PAGE_HOME, RecordManager.Action.CLICK_BANNER_IN_TOPIC_COLLECTION);
        FollowManager.openTopicHomePage(context, topic.getTopic_id());
    }
}
