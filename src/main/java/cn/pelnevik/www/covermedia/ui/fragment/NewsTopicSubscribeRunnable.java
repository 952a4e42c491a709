/*
 * Runnable that records a topic subscription change in the database for the news item's subject
 * id. Whether the topic is stored as subscribed depends on the event type.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.TopicEvent;
import cn.pelnevik.www.covermedia.util.DbManager;

class NewsTopicSubscribeRunnable implements Runnable {
  final NewsGridFragment fragment;
  final TopicEvent event;
  final NewsListItemEntity entity;

  NewsTopicSubscribeRunnable(NewsGridFragment fragment, TopicEvent event,
      NewsListItemEntity entity) {
    this.fragment = fragment;
    this.event = event;
    this.entity = entity;
  }


  @Override
  public void run() {
    // Only event type 1002 marks the topic subscribed; any other type, for example 1003, stores
    // false.
    if (event.getEvent_type() == 1002) {
      DbManager.getInstance().updateSubscribed(entity.getSubject_id(), true);
    } else {
      DbManager.getInstance().updateSubscribed(entity.getSubject_id(), false);
    }
  }
}
