/*
 * Holds one message read from a response: text, two timestamps, a push type, an external URL and
 * an embedded VideoEntity. Only detail_id, flag and url_to have setters, so those three can change
 * after parsing. The class is Serializable, so when video_detail is non-null, Java serialization
 * also needs VideoEntity to be Serializable.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class MessageEntity implements Serializable {

    private long detail_id;
    private int flag;
    private String title;
    private int url_to;
    private String content;
    private int unRead;
    /**
     * push_time and push_date are separate keys; nothing here derives one from the other.
     */
    private long push_time;
    private int push_type;
    private String external_url;
    /**
     * Stays null unless the response includes it, so check it before reading video fields.
     */
    private VideoEntity video_detail;
    private long push_date;
    private int total_count;

    public long getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(long detail_id) {
        this.detail_id = detail_id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public int getUrl_to() {
        return url_to;
    }

    public void setUrl_to(int url_to) {
        this.url_to = url_to;
    }

    public String getContent() {
        return content;
    }

    public int getUnRead() {
        return unRead;
    }

    public long getPush_time() {
        return push_time;
    }

    public int getPush_type() {
        return push_type;
    }

    public String getExternal_url() {
        return external_url;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public long getPush_date() {
        return push_date;
    }

    public int getTotal_count() {
        return total_count;
    }
}
