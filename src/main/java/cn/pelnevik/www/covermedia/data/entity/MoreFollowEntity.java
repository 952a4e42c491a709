/*
 * Groups followed items from a response into four lists of one element type: subject, fmh, vlogger
 * and a plain list. last_data_id is read from the same response.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class MoreFollowEntity {

    private List<MyFollowListItemEntity> subject;
    /**
     * Field names must match the JSON keys, so renaming this field or any other one stops it from
     * being filled.
     */
    private List<MyFollowListItemEntity> fmh;
    private List<MyFollowListItemEntity> vlogger;
    private long last_data_id;
    private List<MyFollowListItemEntity> list;

    public List<MyFollowListItemEntity> getSubject() {
        return subject;
    }

    public List<MyFollowListItemEntity> getFmh() {
        return fmh;
    }

    public List<MyFollowListItemEntity> getVlogger() {
        return vlogger;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<MyFollowListItemEntity> getList() {
        return list;
    }
}
