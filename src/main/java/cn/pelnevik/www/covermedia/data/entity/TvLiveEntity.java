package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TvLiveEntity {

    private String tvUrl;
    private String shareTitle;
    private String shareImg;
    private String shareUrl;

    public String getTvUrl() {
        return tvUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
