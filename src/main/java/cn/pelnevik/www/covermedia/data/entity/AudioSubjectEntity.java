/*
 * Carries one audio subject: its name, image and description, its tracks in list, the four share_
 * fields and last_audio_id. No field has a setter, so all values come only from parsing.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class AudioSubjectEntity {

    private long subject_id;
    private String subject_name;
    private String big_img;
    private String subject_desc;
    private String source;
    /**
     * The items are AudioListItemEntity; the getter returns the stored list itself, or null when
     * the response had none.
     */
    private List<AudioListItemEntity> list;
    private String share_url;
    private String share_brief;
    private String share_title;
    private String share_img;
    /**
     * Both ids are longs; a missing value reads as 0.
     */
    private long last_audio_id;

    public long getSubject_id() {
        return subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getBig_img() {
        return big_img;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public String getSource() {
        return source;
    }

    public List<AudioListItemEntity> getList() {
        return list;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public long getLast_audio_id() {
        return last_audio_id;
    }
}
