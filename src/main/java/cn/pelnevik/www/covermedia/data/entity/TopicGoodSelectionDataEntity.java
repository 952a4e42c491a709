package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TopicGoodSelectionDataEntity {


    /**
     * A good-selection dynamic as stored with a dynamic list; it has the fields of a dynamic.
     */
    public static class GoodSelection extends DynamicItemEntity {
    }
}
