package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CommentIssueListEntity {

    private List<CommentIssueEntity> reply_list;
    private long last_id;

    public List<CommentIssueEntity> getReply_list() {
        return reply_list;
    }

    public long getLast_id() {
        return last_id;
    }
}
