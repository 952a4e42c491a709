package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class ChannelTypeListEntity {

    private int kind_total;
    private List<ChannelTypeEntity> list;

    public int getKind_total() {
        return kind_total;
    }

    public List<ChannelTypeEntity> getList() {
        return list;
    }
}
