package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class BubbleEntity {

    private int id;
    private long dateUpdate;
    private String img;

    public int getId() {
        return id;
    }

    public long getDateUpdate() {
        return dateUpdate;
    }

    public String getImg() {
        return img;
    }
}
