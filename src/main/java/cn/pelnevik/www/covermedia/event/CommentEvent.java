/*
 * Carries a CommentList as data plus a news id; EVENT_SYNC_COMMENT is its own event code.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.CommentList;

public class CommentEvent extends BaseEvent<CommentList>{

    public long news_id;
    public static final int EVENT_SYNC_COMMENT  = 101;

}
