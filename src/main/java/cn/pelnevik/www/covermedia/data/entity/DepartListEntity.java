/*
 * Holds one node of a nested list read from a backend response. Its list holds children of the
 * same type, so one object can carry a whole tree. Every field is read-only through its getter.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class DepartListEntity {

    private String name;
    private long relateChannelId;
    private int channelType;
    private int order;
    private String logo;
    private boolean new_tips;
    /**
     * No code here sets this field, so it stays null unless the response fills it. Code that walks
     * the tree must check each level for null before recursing.
     */
    private List<DepartListEntity> list;
    private int type;

    public String getName() {
        return name;
    }

    public long getRelateChannelId() {
        return relateChannelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getOrder() {
        return order;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isNew_tips() {
        return new_tips;
    }

    public List<DepartListEntity> getList() {
        return list;
    }

    public int getType() {
        return type;
    }
}
