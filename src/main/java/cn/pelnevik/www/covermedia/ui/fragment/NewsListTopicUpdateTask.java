/*
 * Writes a topic subscription change into the database. The item's subject id is marked subscribed
 * when the event type is 1002 and unsubscribed for any other type.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.util.DbManager;

class NewsListTopicUpdateTask implements Runnable {
    final NewsListFragment fragment;

    final TopicEvent event;

    final NewsListItemEntity item;
    NewsListTopicUpdateTask(NewsListFragment fragment, TopicEvent event, NewsListItemEntity item) {
        this.fragment = fragment;
        this.event = event;
        this.item = item;
    }

    @Override
    public void run() {
        // Only the exact type 1002 subscribes, so an unrecognised event type also clears the
        // subscription.
        if (this.event.getEvent_type() == 1002) {
            DbManager.getInstance().updateSubscribed(this.item.getSubject_id(),true);
        } else {
            DbManager.getInstance().updateSubscribed(this.item.getSubject_id(),false);
        }
    }
}
