/*
 * Holds one subject page from a response: its id, name and description, header images, share
 * values, a subscribe flag and its news items. Nothing here has a setter, so the subscribe flag
 * always matches the response. A local change to it has to be kept outside this object.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class NewsSubjectListEntity {

    private long subject_id;
    private String subject_desc;
    private String share_title;
    private String share_img;
    private String share_url;
    private String big_img;
    private String subject_name;
    private List<NewsListItemEntity> list;
    private String head_img;
    private boolean is_subscribe;

    public long getSubject_id() {
        return subject_id;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getBig_img() {
        return big_img;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public String getHead_img() {
        return head_img;
    }

    /**
     * The getter is named like the field, so callers use is_subscribe() rather than
     * isIs_subscribe().
     */
    public boolean is_subscribe() {
        return is_subscribe;
    }
}
