/*
 * A click is logged with ClickTracker first. The entity's subscription state, read at that moment,
 * then picks which SubscriptionManager request goes out. The request goes through the shared
 * SubscriptionManager instance, and its callback is given the view's context and the same entity.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.interaction.SubscriptionManager;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Written from its caller (TopicListRecyclerAdapter's subscribe button; the class it named was
 * missing): subscribes to the row's subject, or unsubscribes when it already is.
 */
class TopicListSubscribeClickListener implements View.OnClickListener {
    final TopicListRecyclerAdapter.TopicListHolder holder;
    /**
     * The row's item, fixed when the listener is built; its subject id, name and type go with each
     * request.
     */
    final NewsListItemEntity entity;

    TopicListSubscribeClickListener(TopicListRecyclerAdapter.TopicListHolder holder, NewsListItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        Context context = v.getContext();
        // The state is read on each click, so a change made to this entity after the listener was
        // built is seen here.
        if (entity.isSubscribed()) {
            SubscriptionManager.getInstance().unsubscribe(context, entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(),
                    new SubscriptionManager.UnsubscribeTopicCallback(context, entity));
        } else {
            SubscriptionManager.getInstance().subscribe(context, entity.getSubject_id(), entity.getSubject_name(), entity.getSubject_type(),
                    new SubscriptionManager.SubscribeTopicCallback(context, entity));
        }
    }
}
