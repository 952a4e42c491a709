/*
 * Holds one topic and, through list and total_count, also the wrapper that holds many topics. This
 * is the same self-nesting pattern as FollowFansEntity.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class FollowTopicEntity implements Serializable {

    private long topic_id;
    private String title;
    private String desc;
    /**
     * An int status, not a boolean. There is no setter, so a change in follow state is never
     * stored back into this object.
     */
    private int follow_status;
    private String pic_url;
    private List<FollowTopicEntity> list;
    private int total_count;

    public long getTopic_id() {
        return topic_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public String getPic_url() {
        return pic_url;
    }

    public List<FollowTopicEntity> getList() {
        return list;
    }

    public int getTotal_count() {
        return total_count;
    }
}
