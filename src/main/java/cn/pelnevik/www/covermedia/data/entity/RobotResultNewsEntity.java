package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RobotResultNewsEntity {

    private String img169;
    private String title;
    private long news_id;
    private String original_url;

    public String getImg169() {
        return img169;
    }

    public String getTitle() {
        return title;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getOriginal_url() {
        return original_url;
    }
}
