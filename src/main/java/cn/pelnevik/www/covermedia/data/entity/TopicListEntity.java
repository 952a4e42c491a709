/*
 * A subject's sub-list of news items, with the subject id, an int isNew marker and an all_read
 * flag, all read-only. Serializing it also writes sub_list, so each NewsListItemEntity in it must
 * be Serializable.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TopicListEntity implements Serializable {

    private List<NewsListItemEntity> sub_list;
    private long subject_id;
    /**
     * An int rather than a boolean, so callers compare it to a number.
     */
    private int subject_isNew;
    private boolean all_read;

    public List<NewsListItemEntity> getSub_list() {
        return sub_list;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public int getSubject_isNew() {
        return subject_isNew;
    }

    public boolean isAll_read() {
        return all_read;
    }
}
