/*
 * Holds one feedback message from a response. Of its fields, only type and the image URLs have
 * setters, so these two can be set or changed by code.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class FeedBackMsgEntity {

    private int type;
    /**
     * An array rather than a list. It stays null unless filled, so check it before reading its
     * length.
     */
    private String[] img_url;
    private String content;
    private String reply;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String[] getImg_url() {
        return img_url;
    }

    public void setImg_url(String[] img_url) {
        this.img_url = img_url;
    }

    public String getContent() {
        return content;
    }

    public String getReply() {
        return reply;
    }

    public String getUrl() {
        return url;
    }
}
