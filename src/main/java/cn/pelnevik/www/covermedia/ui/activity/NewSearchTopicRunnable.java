/*
 * Runnable that records a topic subscription change through DbManager.updateSubscribed for the
 * entity's subject. Event type 1002 marks the subject subscribed, and every other type marks it
 * unsubscribed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.util.DbManager;

class NewSearchTopicRunnable implements Runnable {
    final NewSearchActivity activity;
    final TopicEvent event;
    final NewsListItemEntity entity;
    NewSearchTopicRunnable(final NewSearchActivity activity,final TopicEvent event,final NewsListItemEntity entity){
        this.activity = activity;
        this.event = event;
        this.entity = entity;
    }
    @Override
    public void run() {
        if(event.getEvent_type() == 1002 ){
            DbManager.getInstance().updateSubscribed(entity.getSubject_id(), true);
        }else {
            DbManager.getInstance().updateSubscribed(entity.getSubject_id(), false);
        }
    }
}
