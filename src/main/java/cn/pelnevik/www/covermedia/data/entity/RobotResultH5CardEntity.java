package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RobotResultH5CardEntity {

    private String coverurl;
    private String title;
    private String url;

    public String getCoverurl() {
        return coverurl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
