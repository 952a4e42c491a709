/*
 * Holds a single praise_count value, read and written through one getter and one setter.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class DynamicLikeEntity {

    private int praise_count;

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }
}
