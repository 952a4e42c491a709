package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class PraiseEntity {

    private int praise_count;

    public int getPraise_count() {
        return praise_count;
    }
}
