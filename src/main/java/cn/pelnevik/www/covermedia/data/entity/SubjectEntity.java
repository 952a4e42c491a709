/*
 * A subject as read: id, name, description, big image, the three share fields, a list of
 * CategoryEntity, a kind, a subscribe flag and a channel type. All fields are private and have
 * getters only, so an instance does not change after it is filled.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class SubjectEntity {

    private long subject_id;
    private String subject_desc;
    private String share_title;
    private String share_img;
    private String share_url;
    private String big_img;
    private String subject_name;
    /**
     * getList returns this reference itself, so it is null when never filled and any change
     * through it shows here.
     */
    private List<CategoryEntity> list;
    private int kind;
    private boolean is_subscribe;
    /**
     * The field is filled by its name, so it must keep exactly this spelling, as must its getter
     * getChannle_type.
     */
    private int channle_type;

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

    public List<CategoryEntity> getList() {
        return list;
    }

    public int getKind() {
        return kind;
    }

    /**
     * The boolean getter takes the field's own name, is_subscribe.
     */
    public boolean is_subscribe() {
        return is_subscribe;
    }

    public int getChannle_type() {
        return channle_type;
    }
}
