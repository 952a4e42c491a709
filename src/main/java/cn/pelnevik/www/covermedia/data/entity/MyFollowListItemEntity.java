/*
 * One row of a follow list, holding either a followed user or a followed topic, told apart by
 * kind. The FollowFansEntity constructor copies user fields and sets kind 2. The FollowTopicEntity
 * constructor copies topic fields and sets kind 1. The no-arg constructor leaves kind at 0, for
 * callers to fill in through setters. Fields of the other variant keep their defaults, so readers
 * should branch on getKind before using them. Some accessors rename fields: getSubTitle returns
 * desc, and both getUserId and getAccount_id read account_id.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * 我的关注列表条目
 */

public class MyFollowListItemEntity implements Serializable {
    /**
     * kind is 1 for a topic row and 2 for a user row when built by a converting constructor. It is
     * 0 after the no-arg constructor until setKind is called.
     */
    private int kind;
    //话题
    private long topicId;
    private String title;
    private String desc;
    private String imageUrl;
    //关注
    private String userName;
    private String avatar;
    private String nickname;
    /**
     * The empty-string default only survives on rows built by the no-arg or topic constructor,
     * because the user constructor overwrites label with whatever the source entity returns.
     */
    private String label = "";
    private int label_kind;
    private int fans_count;
    private int flag;
    private long account_id;
    private int follow_status;
    /**
     * isFollow is independent of follow_status. No constructor sets it, so it stays false until
     * setFollow is called, whatever follow_status holds.
     */
    private boolean isFollow;

    public MyFollowListItemEntity(){

    }

    /**
     * Copies the followed user's id, name, avatar, nickname, follow status, label, label kind,
     * flag and fan count. Topic fields keep their zero or null defaults. A null argument throws
     * NullPointerException at the first getter call.
     */
    public MyFollowListItemEntity(FollowFansEntity entity){
        account_id = entity.getFollowUserId();
        userName = entity.getFollowUserName();
        avatar = entity.getFollowUserAvatar();
        nickname = entity.getFollowNickName();
        follow_status = entity.getFollowStatus();
        label = entity.getLabel();
        label_kind = entity.getLabelKind();
        flag = entity.getFlag();
        fans_count = entity.getFanCount();
        setKind(2);
    }

    /**
     * Copies topic id, title, description, follow status and picture URL. User fields such as
     * account_id stay 0, and label stays the empty string.
     */
    public MyFollowListItemEntity(FollowTopicEntity entity){
        topicId = entity.getTopic_id();
        title = entity.getTitle();
        desc = entity.getDesc();
        follow_status = entity.getFollow_status();
        imageUrl = entity.getPic_url();
        setKind(1);
    }


    public long getAccount_id() {
        return account_id;
    }

    public int getFanCount() {
        return fans_count;
    }

    public int getFlag() {
        return flag;
    }

    public int getFollowStatus() {
        return follow_status;
    }

    public String getImageUrl() {        return imageUrl;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public int getLabelKind() {
        return label_kind;
    }

    public String getNickName() {
        return nickname;
    }

    /**
     * Returns desc, which the topic constructor fills from the topic's description.
     */
    public String getSubTitle() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getUserAvatar() {
        return avatar;
    }

    /**
     * Same value as getAccount_id. setUserId and setAccount_id both write account_id, so either
     * pair can be used interchangeably.
     */
    public long getUserId() {
        return account_id;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setFanCount(int fans_count) {
        this.fans_count = fans_count;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public void setFollowStatus(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelKind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public void setSubTitle(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setUserAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserId(long account_id) {
        this.account_id = account_id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
