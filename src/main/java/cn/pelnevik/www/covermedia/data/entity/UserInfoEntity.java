/*
 * A user profile as read: id, avatar, nickname, flag and label kind, two emptiness flags for
 * videos and news, the follow status and the share fields. Everything is read-only except
 * follow_status, which can be changed after loading through setFollow_status.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class UserInfoEntity {

    private long userId;
    private String avatar;
    private String nickname;
    private int flag;
    /**
     * Both emptiness flags default to false, so a missing value reads as not empty.
     */
    private boolean video_empty;
    private boolean news_empty;
    /**
     * An int here, while Topic keeps its follow state as a byte, so values moved between them need
     * a cast.
     */
    private int follow_status;
    private int label_kind;
    private String share_brief;
    private String share_title;
    private String share_img;
    private String share_url;

    public long getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFlag() {
        return flag;
    }

    public boolean isVideo_empty() {
        return video_empty;
    }

    public boolean isNews_empty() {
        return news_empty;
    }

    public int getFollow_status() {
        return follow_status;
    }

    /**
     * The only setter in the class; every other field keeps the value it was filled with.
     */
    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getLabel_kind() {
        return label_kind;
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
}
