/*
 * Holds one comment or reply, with public fields filled from JSON. Replies to a first-level
 * comment can arrive nested in second_list, which CommentList.norm flattens into rows after their
 * comment. It implements Serializable, so instances can go through Java serialization.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A comment or reply. A first-level comment has first_id equal to its own reply_id.
 */
public class Comment implements Serializable {

    public String content;
    public String nickname;
    public long happen_time;
    public long user_id;
    public long reply_id;
    public String avatar;
    public String reply_nickname;
    public long reply_user_id;
    public long first_id;
    public int relate_type;
    public boolean is_praise;
    public int praise_count;
    public boolean reply_deleted;
    public boolean has_second;
    /**
     * Set only by the Comment(boolean) constructor; the no-argument constructor leaves it false.
     */
    public boolean local;
    public List<Comment> second_list;
    private int ownType;

    public long getUser_id() {
        return user_id;
    }

    public long getReply_id() {
        return reply_id;
    }

    public long getFirst_id() {
        return first_id;
    }

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public List<Comment> getSecond_list() {
        return second_list;
    }

    public void setReply_deleted(boolean reply_deleted) {
        this.reply_deleted = reply_deleted;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Comment() {
    }

    /**
     * @param local true for a comment created on this device before the server confirmed it
     */
    public Comment(boolean local) {
        this.local = local;
    }

    public boolean isFirstComment() {
        // Example: reply_id 42 with first_id 42 is first-level, while reply_id 57 with first_id 42
        // is a reply under comment 42. CommentList.getFirstSize counts rows by this test.
        return first_id == reply_id;
    }
}
