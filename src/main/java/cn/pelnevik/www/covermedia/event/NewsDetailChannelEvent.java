/*
 * Carries a channel id in a public field, -1 by default.
 */
package cn.pelnevik.www.covermedia.event;

public class NewsDetailChannelEvent{

    public long channelId = -1;
}
