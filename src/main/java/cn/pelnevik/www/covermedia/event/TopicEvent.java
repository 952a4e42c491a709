package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

/**
 * A subscription change of a topic (subject). event_type is EVENT_TOPIC_ADD (1002) or
 * EVENT_TOPIC_DELETE (1003); data is the item whose subscribed state has already been changed.
 */
public class TopicEvent extends BaseEvent<NewsListItemEntity> {

    public static final int EVENT_TOPIC_ADD = 1002;
    public static final int EVENT_TOPIC_DELETE = 1003;

    private int event_type;

    private TopicEvent(NewsListItemEntity data, int event_type) {
        this.setData(data);
        this.event_type = event_type;
    }

    public int getEvent_type() {
        return event_type;
    }

    public static TopicEvent getInstanceForAdd(NewsListItemEntity item) {
        return new TopicEvent(item, EVENT_TOPIC_ADD);
    }

    public static TopicEvent getInstanceForDelete(NewsListItemEntity item) {
        return new TopicEvent(item, EVENT_TOPIC_DELETE);
    }
}
