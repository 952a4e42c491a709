package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class MoreEventListEntity {

    private long last_event_id;
    private List<EventInListEntity> event_list;

    public long getLast_event_id() {
        return last_event_id;
    }

    public List<EventInListEntity> getEvent_list() {
        return event_list;
    }
}
