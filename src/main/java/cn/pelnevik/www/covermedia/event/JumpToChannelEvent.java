/*
 * Holds a target channel id, -1 by default, an index and a WHERE_ origin value.
 */
package cn.pelnevik.www.covermedia.event;

public class JumpToChannelEvent {

    public static final int WHERE_SCORE = 1;
    public static final int WHERE_INCOME = 2;

    public long channelId = -1;
    public int index = 0;

    public int where;

}
