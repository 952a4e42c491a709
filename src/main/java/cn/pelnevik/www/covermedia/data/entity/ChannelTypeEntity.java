package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ChannelTypeEntity {

    private String name;
    private long id;

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }
}
