/*
 * An image of a dynamic with an index, a URL, height, width and an int gif flag. Every field has a
 * setter, and all but index_no also have a getter. It is Serializable so that it can be written
 * together with a Serializable holder.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * An image of a topic dynamic, as uploaded and as shown.
 */
public class TopicImage implements Serializable {

    private int index_no;
    private String pic_url;
    /**
     * height and width are unchecked ints that default to 0, so an aspect ratio computed from them
     * must guard against a zero width.
     */
    private int height;
    private int width;
    /**
     * An int rather than a boolean; the class gives its values no meaning.
     */
    private int is_gif;

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setIs_gif(int is_gif) {
        this.is_gif = is_gif;
    }

    public int getIs_gif() {
        return is_gif;
    }
}
