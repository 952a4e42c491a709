package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TopicCollectionEntity {

    private List<Topic> topicList;
    private long last_data_id;
    private List<Topic> banner;
    private List<Topic> topicdynamic;

    public List<Topic> getTopicList() {
        return topicList;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<Topic> getBanner() {
        return banner;
    }

    public List<Topic> getTopicdynamic() {
        return topicdynamic;
    }
}
