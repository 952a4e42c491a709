package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * One image or video shown in the media gallery.
 */
public class MediaGalleryEntity implements Serializable {

    private String url;
    private int type;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
