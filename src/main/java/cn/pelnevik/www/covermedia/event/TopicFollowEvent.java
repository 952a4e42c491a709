package cn.pelnevik.www.covermedia.event;

/**
 * A topic was followed (isFollow true) or unfollowed.
 */
public class TopicFollowEvent {

    public long topicId;
    public boolean isFollow;
}
