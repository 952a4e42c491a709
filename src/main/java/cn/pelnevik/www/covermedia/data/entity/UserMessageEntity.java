/*
 * One entry of the user's message center, kept as one flat class whose fields cover several kinds
 * of message: system notices, replies to the user, praise and new fans. It also covers the news,
 * audio, video, dynamic and topic each of them may point to. An instance fills only the group for
 * its kind, so most fields stay null, 0 or false. praise_list and sys_list hold instances of this
 * same class, so a grouped entry nests entries. Setters for the reply, news, audio, dynamic,
 * topic, fan and flag fields let instances be built or edited in code as well as read.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class UserMessageEntity {

    /**
     * fansCount is a long total, separate from the single-fan fields further down.
     */
    private long fansCount;
    /**
     * The sys_ fields with notice_time and hyperlink describe a system notice; hyperlink is a
     * String with no format check.
     */
    private String sys_avatar;
    private String sys_name;
    private long notice_time;
    private String sys_content;
    private String hyperlink;
    private String newsImageUrl;
    /**
     * The replyMe fields describe a reply: content, avatar, time, nickname, user id and id, with
     * replyme_deleted kept as a separate flag.
     */
    private String replyMeContent;
    private String child_nickname;
    private String myComment;
    private String replyMeAvatarUrl;
    private long replyMeTime;
    private String replyMeNickName;
    private long replyme_userid;
    /**
     * news_deleted, replyme_deleted, audio_deleted, dynamic_deleted and myCommentDelete are
     * separate booleans that default to false, so a missing value reads as not deleted.
     */
    private boolean news_deleted;
    private long news_id;
    private int flag;
    /**
     * A nested VideoEntity that is null unless filled; is_video is a separate flag and is not
     * derived from it.
     */
    private VideoEntity video_detail;
    private boolean replyme_deleted;
    private long replyme_id;
    private long first_id;
    private boolean is_video;
    private boolean audio_deleted;
    private String newsTitle;
    private boolean myCommentDelete;
    private long dynamic_id;
    /**
     * The praiseme fields describe one praise: avatar, nickname, time and user id, with
     * praise_count as an int.
     */
    private String praiseme_avatar;
    private String praiseme_nickname;
    private long praiseme_time;
    private int praise_count;
    /**
     * A single String, while topic_img_url holds TopicImage objects; the class does not turn one
     * into the other.
     */
    private String img_urls;
    private String pic_url;
    private String my_content;
    private long praiseme_userid;
    /**
     * kind, type, flag, fans_type and labelKind are plain ints with no named values here, and
     * their getters and setters pass them through unchanged.
     */
    private int kind;
    private long audio_id;
    private String audio_title;
    private List<TopicImage> topic_img_url;
    private boolean dynamic_deleted;
    private String dynamic_title;
    /**
     * The fans_ fields describe one new follower; fans_id and fans_time are longs.
     */
    private long fans_time;
    private int fans_type;
    private String fans_avatar;
    private String fans_nickname;
    private int labelKind;
    private long fans_id;
    private int type;
    /**
     * praise_list and sys_list nest entries of this same class, so a grouped entry carries its
     * items inside it.
     */
    private List<UserMessageEntity> praise_list;
    /**
     * Read-only: it has a getter but no setter.
     */
    private long last_praise_id;
    private long typeId;
    private long sys_id;
    private List<UserMessageEntity> sys_list;
    /**
     * topic_id and topic_title have setters but no getters in this class.
     */
    private long topic_id;
    private String topic_title;

    public long getFansCount() {
        return fansCount;
    }

    public String getSys_avatar() {
        return sys_avatar;
    }

    public String getSys_name() {
        return sys_name;
    }

    public long getNotice_time() {
        return notice_time;
    }

    public String getSys_content() {
        return sys_content;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public String getNewsImageUrl() {
        return newsImageUrl;
    }

    public String getReplyMeContent() {
        return replyMeContent;
    }

    public String getChild_nickname() {
        return child_nickname;
    }

    public String getMyComment() {
        return myComment;
    }

    public String getReplyMeAvatarUrl() {
        return replyMeAvatarUrl;
    }

    public long getReplyMeTime() {
        return replyMeTime;
    }

    public String getReplyMeNickName() {
        return replyMeNickName;
    }

    public long getReplyme_userid() {
        return replyme_userid;
    }

    public boolean isNews_deleted() {
        return news_deleted;
    }

    public long getNews_id() {
        return news_id;
    }

    public int getFlag() {
        return flag;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public boolean isReplyme_deleted() {
        return replyme_deleted;
    }

    public long getReplyme_id() {
        return replyme_id;
    }

    public long getFirst_id() {
        return first_id;
    }

    public boolean isIs_video() {
        return is_video;
    }

    public boolean isAudio_deleted() {
        return audio_deleted;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public boolean isMyCommentDelete() {
        return myCommentDelete;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public String getPraiseme_avatar() {
        return praiseme_avatar;
    }

    public String getPraiseme_nickname() {
        return praiseme_nickname;
    }

    public long getPraiseme_time() {
        return praiseme_time;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getImg_urls() {
        return img_urls;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getMy_content() {
        return my_content;
    }

    public long getPraiseme_userid() {
        return praiseme_userid;
    }

    public int getKind() {
        return kind;
    }

    public long getAudio_id() {
        return audio_id;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public List<TopicImage> getTopic_img_url() {
        return topic_img_url;
    }

    public boolean isDynamic_deleted() {
        return dynamic_deleted;
    }

    public String getDynamic_title() {
        return dynamic_title;
    }

    public long getFans_time() {
        return fans_time;
    }

    public int getFans_type() {
        return fans_type;
    }

    public String getFans_avatar() {
        return fans_avatar;
    }

    public String getFans_nickname() {
        return fans_nickname;
    }

    public int getLabelKind() {
        return labelKind;
    }

    public long getFans_id() {
        return fans_id;
    }

    /**
     * Pairs with getType further down; type defaults to 0 until set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the list itself, so it is null if never filled and changes made through it show in
     * this entity.
     */
    public List<UserMessageEntity> getPraise_list() {
        return praise_list;
    }

    public long getLast_praise_id() {
        return last_praise_id;
    }

    public long getTypeId() {
        return typeId;
    }

    public long getSys_id() {
        return sys_id;
    }

    /**
     * Like getPraise_list, this returns the stored list itself or null.
     */
    public List<UserMessageEntity> getSys_list() {
        return sys_list;
    }

    public void setAudio_deleted(boolean audio_deleted) {
        this.audio_deleted = audio_deleted;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public void setDynamic_deleted(boolean dynamic_deleted) {
        this.dynamic_deleted = dynamic_deleted;
    }

    public void setDynamic_id(long dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public void setDynamic_title(String dynamic_title) {
        this.dynamic_title = dynamic_title;
    }

    /**
     * Takes a long, matching the field, so no narrowing takes place.
     */
    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    public void setFans_type(int fans_type) {
        this.fans_type = fans_type;
    }

    public void setFirst_id(long first_id) {
        this.first_id = first_id;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Pairs with the getter isIs_video.
     */
    public void setIs_video(boolean is_video) {
        this.is_video = is_video;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setMyComment(String myComment) {
        this.myComment = myComment;
    }

    public void setMyCommentDelete(boolean myCommentDelete) {
        this.myCommentDelete = myCommentDelete;
    }

    public void setNewsImageUrl(String newsImageUrl) {
        this.newsImageUrl = newsImageUrl;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setNews_deleted(boolean news_deleted) {
        this.news_deleted = news_deleted;
    }

    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public void setReplyMeAvatarUrl(String replyMeAvatarUrl) {
        this.replyMeAvatarUrl = replyMeAvatarUrl;
    }

    public void setReplyMeContent(String replyMeContent) {
        this.replyMeContent = replyMeContent;
    }

    public void setReplyMeTime(long replyMeTime) {
        this.replyMeTime = replyMeTime;
    }

    public void setReplyme_deleted(boolean replyme_deleted) {
        this.replyme_deleted = replyme_deleted;
    }

    public void setReplyme_id(long replyme_id) {
        this.replyme_id = replyme_id;
    }

    public void setReplyme_userid(long replyme_userid) {
        this.replyme_userid = replyme_userid;
    }

    public void setTopic_id(long topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show in this entity.
     */
    public void setTopic_img_url(List<TopicImage> topic_img_url) {
        this.topic_img_url = topic_img_url;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    /**
     * Stores the given VideoEntity reference as is; passing null clears it.
     */
    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

    public int getType() {
        return type;
    }

    /**
     * Writes replyMeNickName, whose getter is getReplyMeNickName, so searches for the setter must
     * use this shorter name.
     */
    public void setReplyNickName(String replyMeNickName) {
        this.replyMeNickName = replyMeNickName;
    }
}
