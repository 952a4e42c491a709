/*
 * Opens the topic home page for the topic bound to an item in a topic collection, after reporting
 * the click to the tracker.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.Topic;
import cn.pelnevik.www.covermedia.interaction.FollowManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

class TopicSubscribeClickListener implements View.OnClickListener {

    final TopicCollectionAdapter.TopicMixtureHolder holder;
    final Context context;
    final Topic topic;

    TopicSubscribeClickListener(TopicCollectionAdapter.TopicMixtureHolder holder, Context context, Topic topic) {
        this.holder = holder;
        this.context = context;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Only the topic id is passed on. The context is the one captured when the listener was
        // built, not the clicked view's.
        FollowManager.openTopicHomePage(context, topic.getTopic_id());
    }
}
