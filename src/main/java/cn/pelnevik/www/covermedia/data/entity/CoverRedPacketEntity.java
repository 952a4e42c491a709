package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CoverRedPacketEntity {

    private boolean is_show;
    private String name;
    private long activity_id;

    public boolean isIs_show() {
        return is_show;
    }

    public String getName() {
        return name;
    }

    public long getActivity_id() {
        return activity_id;
    }
}
