/*
 * One TV channel or program that can also act as a container. tvChannelList and hotChannelList
 * hold TvSingleEntity items, so one response can nest channels inside a top-level instance of the
 * same class. Besides the share fields, image, title, id, video URL and creation time, it keeps
 * kind, type, sourceId and a playing flag. Those four, with title, have setters, so they can
 * change after loading while the rest stay as read.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class TvSingleEntity {

    /**
     * The self-typed lists make the class recursive; each nested item may carry its own lists,
     * which stay null when not given.
     */
    private List<TvSingleEntity> tvChannelList;
    private List<TvSingleEntity> hotChannelList;
    private String share_brief;
    private String share_title;
    private String share_img;
    private String share_url;
    private String imgUrl;
    private String title;
    private long id;
    private String videoUrl;
    /**
     * A long; the class gives it no unit.
     */
    private long createTime;
    private int kind;
    private int type;
    private int sourceId;
    private String brief;
    /**
     * Written only through setPlaying, and this class has no getter for it.
     */
    private boolean playing;

    public List<TvSingleEntity> getTvChannelList() {
        return tvChannelList;
    }

    public List<TvSingleEntity> getHotChannelList() {
        return hotChannelList;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getBrief() {
        return brief;
    }

    /**
     * Stores the flag as given, with no check against other items' flags.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
