/*
 * One page of a topic channel: dynamic items, favored dynamics, a list of PaikerEntity and topics,
 * plus last_data_id. All of them are read-only lists or values.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TopicChannelEntity {

    private List<DynamicItemEntity> dynamic;
    /**
     * An int here, while TopicHomePageEntity keeps a long of the same name, so moving that long
     * into an int needs a cast.
     */
    private int last_data_id;
    private List<PaikerEntity> vlogerlist;
    private List<Topic> topiclist;
    private List<DynamicItemEntity> favoredlist;

    public List<DynamicItemEntity> getDynamic() {
        return dynamic;
    }

    public int getLast_data_id() {
        return last_data_id;
    }

    public List<PaikerEntity> getVlogerlist() {
        return vlogerlist;
    }

    public List<Topic> getTopiclist() {
        return topiclist;
    }

    public List<DynamicItemEntity> getFavoredlist() {
        return favoredlist;
    }
}
