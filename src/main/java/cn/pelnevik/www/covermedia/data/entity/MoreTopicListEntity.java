package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class MoreTopicListEntity {

    private TopicListEntity channel_list1;

    public TopicListEntity getChannel_list1() {
        return channel_list1;
    }
}
