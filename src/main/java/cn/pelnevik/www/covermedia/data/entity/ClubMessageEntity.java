package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ClubMessageEntity {

    private String id;
    private String activityTitle;

    public String getId() {
        return id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }
}
