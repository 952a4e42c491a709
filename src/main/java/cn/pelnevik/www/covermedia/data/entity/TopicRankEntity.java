package cn.pelnevik.www.covermedia.data.entity;

/**
 * A hot topic as stored with a dynamic list; it has the fields of a topic.
 */
public class TopicRankEntity extends Topic {


}
