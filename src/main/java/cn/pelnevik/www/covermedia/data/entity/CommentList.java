package cn.pelnevik.www.covermedia.data.entity;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of comments (list) with the total count, as getReplyList returns it.
 */
public class CommentList {

    public List<Comment> list = new ArrayList<>();
    public long total;

    public int size() {
        return list == null ? 0 : list.size();
    }

    public Comment get(int position) {
        return list.get(position);
    }

    /**
     * The comment or reply with this reply_id, or null.
     */
    public Comment get(long replyId) {
        if (list == null) {
            return null;
        }
        for (Comment comment : list) {
            if (comment == null) {
                continue;
            }
            if (comment.reply_id == replyId) {
                return comment;
            }
            if (comment.second_list != null) {
                for (Comment second : comment.second_list) {
                    if (second != null && second.reply_id == replyId) {
                        return second;
                    }
                }
            }
        }
        return null;
    }

    public boolean contains(Comment comment) {
        return comment != null && get(comment.reply_id) != null;
    }

    /**
     * Adds a comment the reader posted: the total counts it too.
     */
    public void add(Comment comment) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(comment);
        total++;
    }

    public void addAll(CommentList other) {
        if (other == null || other.list == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(other.list);
    }

    public Comment remove(int position) {
        return list.remove(position);
    }

    /**
     * Removes the comment with the same reply_id, at the first level or from its comment's replies;
     * the total counts one less when one was removed.
     */
    public void remove(Context context, Comment comment) {
        if (list == null || comment == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Comment c = list.get(i);
            if (c == null) {
                continue;
            }
            if (c.reply_id == comment.reply_id) {
                list.remove(i);
                total--;
                return;
            }
            if (c.second_list != null) {
                for (int j = 0; j < c.second_list.size(); j++) {
                    Comment second = c.second_list.get(j);
                    if (second != null && second.reply_id == comment.reply_id) {
                        c.second_list.remove(j);
                        total--;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Lays the page out as the comment lists show it, one row a comment: each first-level comment
     * followed by its replies (the second_list the server nests in it), without null entries.
     */
    public void norm() {
        if (list == null) {
            return;
        }
        List<Comment> result = new ArrayList<>();
        for (Comment c : list) {
            if (c == null) {
                continue;
            }
            result.add(c);
            if (c.second_list != null) {
                for (Comment second : c.second_list) {
                    if (second != null && !result.contains(second)) {
                        result.add(second);
                    }
                }
            }
        }
        list = result;
    }

    /**
     * The number of first-level comments in the list.
     */
    public int getFirstSize() {
        int count = 0;
        if (list != null) {
            for (Comment c : list) {
                if (c != null && c.isFirstComment()) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean hasMore() {
        return size() < total;
    }

    /**
     * Keeps at most the first length comments.
     */
    public void trimLength(int length) {
        if (list != null && list.size() > length) {
            list = new ArrayList<>(list.subList(0, length));
        }
    }

    public void addAll(List<Comment> comments) {
        if (comments == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(comments);
    }
}
