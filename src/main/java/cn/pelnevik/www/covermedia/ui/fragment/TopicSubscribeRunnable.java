/*
 * Saves a topic's subscription state to the local database. run marks the item's subject id as
 * subscribed when the event type is 1002, and as unsubscribed for any other type.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.util.DbManager;

class TopicSubscribeRunnable implements Runnable {
    final TopicEvent event;
    final NewsSetFragment fragment;
    final NewsListItemEntity item;

    TopicSubscribeRunnable(NewsSetFragment fragment, TopicEvent topicEvent, NewsListItemEntity newsListItemEntity) {
        this.fragment = fragment;
        this.event = topicEvent;
        this.item = newsListItemEntity;
    }

    @Override
    public void run() {
        if (this.event.getEvent_type() == 1002) {
            // The subject id is cast to long for DbManager.updateSubscribed.
            DbManager.getInstance().updateSubscribed((long) this.item.getSubject_id(), true);
        } else {
            DbManager.getInstance().updateSubscribed((long) this.item.getSubject_id(), false);
        }
    }
}
