/*
 * Mutable holder for one emotion cell: a type taken from the TYPE_ constants, plus a string value,
 * an int res and a GIF URI string, each read and set through plain accessors.
 */
package cn.pelnevik.lib.common.data.entity;

/**
 * 表情BEAN
 */

public class EmotionEntity {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_EMOJI = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_DELETE = 3;
    public static final int TYPE_GIF = 4;

    /**
     * Count of the five type constants, 0 through 4, so it is one more than the largest type.
     */
    public static final int TYPE_COUNT = 5;

    private int type;   // 1 emoji  2  image资源  3  删除   0  空占位
    private String value;
    private int res;
    private String gifUriString;

    public String getGifUriString() {
        return gifUriString;
    }

    public void setGifUriString(String gifUriString) {
        this.gifUriString = gifUriString;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
