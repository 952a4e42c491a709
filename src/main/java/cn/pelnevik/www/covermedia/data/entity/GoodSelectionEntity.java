package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class GoodSelectionEntity {

    private List<DynamicItemEntity> dynamic;
    private int last_data_id;

    public List<DynamicItemEntity> getDynamic() {
        return dynamic;
    }

    public int getLast_data_id() {
        return last_data_id;
    }
}
