package cn.pelnevik.www.covermedia.data.entity;

/**
 * A video advert placed into a video list at ad_index; added marks it as already inserted.
 */
public class AdVideoEntity extends VideoEntity {

    private boolean added;
    private int ad_index;

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public int getAd_index() {
        return ad_index;
    }

    public AdVideoEntity(long newsId, int flag) {
        super(newsId, flag);
    }
}
