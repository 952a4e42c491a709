/*
 * Pairs a news id with its reply count, both public and zero by default.
 */
package cn.pelnevik.www.covermedia.event;

public class NewsReplyEvent extends BaseEvent {

    public long newsId;

    public int replyCount;

}
