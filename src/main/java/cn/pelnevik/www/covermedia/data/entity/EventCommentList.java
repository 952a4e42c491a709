package cn.pelnevik.www.covermedia.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class EventCommentList {

    private long last_reply_id;
    private int last_relate_type;
    private long news_id;
    public List<Comment> list;
    public long total;

    public long getLast_reply_id() {
        return last_reply_id;
    }

    public int getLast_relate_type() {
        return last_relate_type;
    }

    public long getNews_id() {
        return news_id;
    }

    /**
     * Drops null entries from the list.
     */
    public void norm() {
        if (list == null) {
            return;
        }
        List<Comment> result = new ArrayList<>();
        for (Comment c : list) {
            if (c != null) {
                result.add(c);
            }
        }
        list = result;
    }
}
