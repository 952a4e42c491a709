package cn.pelnevik.www.covermedia.data.entity;

/**
 * An image or video attached to a news clue.
 */
public class NewsClueMediaEntity {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
