package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class UserDynamicEntity {

    private int publish_count;
    private int follow_count;
    private int fans_count;
    private int praise_count;

    public int getPublish_count() {
        return publish_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getFans_count() {
        return fans_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }
}
