package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class PublishedDynamicEntity {

    private long last_data_id;
    private List<DynamicItemEntity> list;

    public long getLast_data_id() {
        return last_data_id;
    }

    public List<DynamicItemEntity> getList() {
        return list;
    }
}
