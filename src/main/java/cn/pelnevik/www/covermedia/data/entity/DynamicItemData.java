/*
 * Display model for one dynamic post, built from a DynamicItemEntity by the static create method
 * and then read through getters. create copies most values directly and derives three of them: the
 * image tag, whether bottom operations are enabled, and a disable byte that also reflects a
 * disabled topic. showFollowBtn and showInDetail are not touched by create and keep their defaults
 * of true and false until their setters are called. status holds one of the STATUS_* bytes.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class DynamicItemData     {

    private String topic;
    private long topicId;
    private String userName;
    private String avatarUrl;

    private String address;
    private int amount;

    /**
     * Set by create to 2 when amount is above zero, otherwise to the is_selected value (1 for YES,
     * 0 for NO).
     */
    private int showImageTag;
    private boolean showTextTag;
    private boolean cutText;
    private String content;
    private List<TopicImage> imageUrls;

    private long publishTime;
    private long dynamicId;
    /**
     * create sets this to true only when the entity's deletable byte equals 1.
     */
    private boolean isMine;
    private VideoEntity videoDetail;

    private int likeCount;
    private boolean hasLike;
    private int commentCount;
    /**
     * This is the list index passed to create. The post's location text goes to address instead.
     */
    private int position;
    private SocialShareEntity shareInfo;

    private long userId;
    private long account_id;
    /**
     * create overwrites this default in both of its branches.
     */
    private boolean enableBottomOperate = true;
    /**
     * Becomes 1 when the topic is disabled; otherwise it is the entity's own byte.
     */
    private byte isDisable;
    //是否显示关注按钮
    private boolean showFollowBtn = true;
    //是否在详情页面显示
    private boolean showInDetail = false;

    public static final byte STATUS_PASS = 4;
    public static final byte STATUS_WAIT = 3;
    public static final byte STATUS_NOT_PASS = 5;
    private byte focusStatus;
    // 4为通过，3为待审核，5为不通过
    private byte status;

    private int from;

    /**
     * Returns null for a null item. isMy becomes showTextTag, onlyShowTitle becomes cutText, and
     * position is stored unchanged.
     */
    public static DynamicItemData create(DynamicItemEntity item,
                                         boolean isMy, boolean onlyShowTitle, int position) {
        if (item == null)
            return null;

        DynamicItemData dataItem = new DynamicItemData();
        dataItem.setAvatarUrl(item.getAvatar());
        dataItem.setUserName(item.getNickname());
        dataItem.setPublishTime(item.getCreate_time());
        dataItem.setFocusStatus(item.getFollow_status());

        // For example, amount 5 gives 2 whatever the selection, while amount 0 with is_selected
        // YES gives 1. When amount is zero or less, is_selected must be non-null because getValue
        // is called on it.
        dataItem.setShowImageTag(item.getAmount() > 0 ? 2 : item.getIs_selected().getValue());
        dataItem.setShowTextTag(isMy);
        dataItem.setCutText(onlyShowTitle);

        // Without a topic, topic stays null and topicId stays 0.
        if (item.getTopic() != null) {
            dataItem.setTopic(item.getTopic().getTopic_title());
            dataItem.setTopicId(item.getTopic().getTopic_id());
        }

        dataItem.setContent(item.getContent());
        // getPics parses a JSON string on each call and returns null when the string is empty or
        // cannot be parsed.
        dataItem.setImageUrls(item.getPics());
        dataItem.setLikeCount(item.getLike_num());
        dataItem.setCommentCount(item.getComment_num());
        dataItem.setDynamicId(item.getDynamic_id());
        dataItem.setMine(item.getDeletable() == 1);
        dataItem.setHasLike(item.getIs_like_oped() == 1);
        dataItem.setUserId(item.getUser_id());
        dataItem.setAccount_id(item.getAccount_id());
        dataItem.setPosition(position);
        dataItem.setStatus(item.getStatus());

        // Bottom operations are enabled only when all three hold: status is 4 (pass), the item's
        // isDisable is not 1, and there is no topic or the topic is not disabled. For example,
        // status 3 (waiting for review) disables them even for an enabled item.
        if (item.getStatus() == STATUS_PASS
                && item.getIsDisable() != 1
                &&  (item.getTopic() == null || !item.getTopic().isDisable())) {
            dataItem.setEnableBottomOperate(true);
        } else {
            dataItem.setEnableBottomOperate(false);
        }
        // A disabled topic forces 1 even if the item's own flag is 0.
        if (item.getTopic() != null && item.getTopic().isDisable()) {
            dataItem.setIsDisable((byte) 1);
        } else {
            dataItem.setIsDisable(item.getIsDisable());
        }

        dataItem.setVideoDetail(item.getVideo_detail());
        // The entity's string position is its location text and goes to address, not to the int
        // position.
        dataItem.setAddress(item.getPosition());
        dataItem.setAmount(item.getAmount());
        // The share strings are copied as they are and may be null. The SocialShareEntity
        // constructor takes them in the order url, img, title, brief, followed by the dynamic id.
        dataItem.shareInfo = new SocialShareEntity(item.getShare_url(),
                item.getShare_img(),
                item.getShare_title(),
                item.getShare_brief(),
                item.getDynamic_id());
        dataItem.setFrom(item.getFrom());


        return dataItem;
    }

    public long getAccount_id() {
        return account_id;
    }

    public String getAddress() {
        return address;
    }

    public int getAmount() {
        return amount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public byte getFocusStatus() {
        return focusStatus;
    }

    public int getFrom() {
        return from;
    }

    public List<TopicImage> getImageUrls() {
        return imageUrls;
    }

    public byte getIsDisable() {
        return isDisable;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getPosition() {
        return position;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public SocialShareEntity getShareInfo() {
        return shareInfo;
    }

    public int getShowImageTag() {
        return showImageTag;
    }

    public byte getStatus() {
        return status;
    }

    public String getTopic() {
        return topic;
    }

    public long getTopicId() {
        return topicId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public VideoEntity getVideoDetail() {
        return videoDetail;
    }

    public boolean isCutText() {
        return cutText;
    }

    public boolean isEnableBottomOperate() {
        return enableBottomOperate;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isShowFollowBtn() {
        return showFollowBtn;
    }

    public boolean isShowInDetail() {
        return showInDetail;
    }

    public boolean isShowTextTag() {
        return showTextTag;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAvatarUrl(String url) {
        this.avatarUrl = url;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCutText(boolean cutText) {
        this.cutText = cutText;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setEnableBottomOperate(boolean enableBottomOperate) {
        this.enableBottomOperate = enableBottomOperate;
    }

    public void setFocusStatus(byte focusStatus) {
        this.focusStatus = focusStatus;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public void setImageUrls(List<TopicImage> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsDisable(byte isDisable) {
        this.isDisable = isDisable;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setShowFollowBtn(boolean showFollowBtn) {
        this.showFollowBtn = showFollowBtn;
    }

    public void setShowImageTag(int showImageTag) {
        this.showImageTag = showImageTag;
    }

    public void setShowInDetail(boolean showInDetail) {
        this.showInDetail = showInDetail;
    }

    public void setShowTextTag(boolean onlyMine) {
        this.showTextTag = onlyMine;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoDetail(VideoEntity video_detail) {
        this.videoDetail = video_detail;
    }
}
