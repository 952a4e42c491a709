/*
 * Carries an event page read from a response: header images and title, share values, a subscribe
 * flag, a pin count and three separate lists of EventEntity items. Only the subscribe flag and the
 * pin count have setters. Those two values can change after parsing; the rest stay as the response
 * gave them.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class EventListEntity {

    private String img_169;
    private String title;
    private boolean is_subscribe;
    private String img_11;
    private int pin_count;
    private long id;
    private String share_brief;
    private String share_title;
    private String share_img;
    private String share_url;
    /**
     * The three sub-lists come from separate keys and are never merged here. Each one stays null
     * unless its key is present in the response.
     */
    private List<EventEntity> event_sub3_news_list;
    private List<EventEntity> event_sub1_news_list;
    private List<EventEntity> event_sub2_news_list;

    public String getImg_169() {
        return img_169;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named like the field, so callers use is_subscribe() rather than
     * isIs_subscribe().
     */
    public boolean is_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(boolean is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getImg_11() {
        return img_11;
    }

    public int getPin_count() {
        return pin_count;
    }

    /**
     * Lets pin_count change after parsing, the only int in the class that can.
     */
    public void setPin_count(int pin_count) {
        this.pin_count = pin_count;
    }

    public long getId() {
        return id;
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

    public String getShare_url() {
        return share_url;
    }

    public List<EventEntity> getEvent_sub3_news_list() {
        return event_sub3_news_list;
    }

    public List<EventEntity> getEvent_sub1_news_list() {
        return event_sub1_news_list;
    }

    public List<EventEntity> getEvent_sub2_news_list() {
        return event_sub2_news_list;
    }
}
