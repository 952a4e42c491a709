package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.www.covermedia.event.BaseEvent;

/**
 * Result of praising a comment: event_code 101 praised, 100 un-praised; count is the new praise
 * count of the comment reply_id.
 */
public class CommentPraiseEvent extends BaseEvent {

    private long reply_id;
    private int count;

    public CommentPraiseEvent(int event_code, long reply_id, int count) {
        this.event_code = event_code;
        this.reply_id = reply_id;
        this.count = count;
    }

    public long getReply_id() {
        return reply_id;
    }

    public int getCount() {
        return count;
    }
}
