/*
 * Holds one entry of a reply list read from JSON, which CommentIssueListEntity pages together with
 * last_id. An entry has a first reply with its author, time and praise state, and a second reply
 * given by nickname and content. It also has the item the replies belong to, which can be a news
 * article, video, topic, dynamic or audio, each with its own id, title and deleted flag. The
 * getters return the values as read. Only is_praised can change after reading.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class CommentIssueEntity {

    private long first_id;
    private long audio_id;
    private long first_reply_id;
    private long first_user_id;
    /**
     * The spelling matches the JSON key, so correcting it would stop the avatar from being read.
     */
    private String first_user_avatr;
    private String first_user_nickname;
    private String first_reply_content;
    private long first_reply_time;
    /**
     * This is the only field with a setter, so a praise toggled on screen can be recorded on the
     * entry. praise_count has no setter and keeps the value that was read.
     */
    private boolean is_praised;
    private int praise_count;
    private String img_url;
    private String news_title;
    private String second_user_nickname;
    private String second_reply_content;
    private boolean news_deleted;
    private boolean is_video;
    private boolean parent_discuss_deleted;
    private boolean first_reply;
    private long news_id;
    private int flag;
    /**
     * Present for video entries. It stays null when the JSON has no such key.
     */
    private VideoEntity video_detail;
    private long topic_id;
    private String topic_title;
    private boolean topic_deleted;
    private String dynamic_nickname;
    private String dynamic_title;
    private boolean dynamic_deleted;
    /**
     * A list of images, unlike img_url, which holds a single string.
     */
    private List<TopicImage> topic_img_url;
    private long dynamic_id;
    private String audio_title;
    private int kind;
    /**
     * This flag is kept apart from parent_discuss_deleted and from the deleted flags of each item
     * kind, so callers can check each one on its own.
     */
    private boolean first_reply_deleted;
    private boolean audio_deleted;

    public long getFirst_id() {
        return first_id;
    }

    public long getAudio_id() {
        return audio_id;
    }

    public long getFirst_reply_id() {
        return first_reply_id;
    }

    public long getFirst_user_id() {
        return first_user_id;
    }

    public String getFirst_user_avatr() {
        return first_user_avatr;
    }

    public String getFirst_user_nickname() {
        return first_user_nickname;
    }

    public String getFirst_reply_content() {
        return first_reply_content;
    }

    public long getFirst_reply_time() {
        return first_reply_time;
    }

    public boolean is_praised() {
        return is_praised;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getSecond_user_nickname() {
        return second_user_nickname;
    }

    public String getSecond_reply_content() {
        return second_reply_content;
    }

    public boolean isNews_deleted() {
        return news_deleted;
    }

    /**
     * Named getIs_video, unlike the isX form of the other boolean getters; callers must use this
     * exact name.
     */
    public boolean getIs_video() {
        return is_video;
    }

    public boolean isParent_discuss_deleted() {
        return parent_discuss_deleted;
    }

    public boolean isFirst_reply() {
        return first_reply;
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

    public long getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public boolean isTopic_deleted() {
        return topic_deleted;
    }

    public String getDynamic_nickname() {
        return dynamic_nickname;
    }

    public String getDynamic_title() {
        return dynamic_title;
    }

    public boolean isDynamic_deleted() {
        return dynamic_deleted;
    }

    public List<TopicImage> getTopic_img_url() {
        return topic_img_url;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public int getKind() {
        return kind;
    }

    public boolean isFirst_reply_deleted() {
        return first_reply_deleted;
    }

    public boolean isAudio_deleted() {
        return audio_deleted;
    }

    public void setIs_praised(boolean is_praised) {
        this.is_praised = is_praised;
    }
}
