/*
 * Carries a count, starting at zero, tagged by type as either topic or fans.
 */
package cn.pelnevik.www.covermedia.event;

public class FollowTopicFansCountEvent{

    public final static int FOLLOW_COUNT_TYPE_TOPIC=1;
    public final static int FOLLOW_COUNT_TYPE_FANS=2;
    public int type;
    public int count=0;
}
