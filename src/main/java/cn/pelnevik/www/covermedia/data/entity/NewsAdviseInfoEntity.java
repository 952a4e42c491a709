/*
 * One submission in the reporter feed. It holds text content, picture and video URL lists, related
 * news items, contact and privacy integers, a status code and replies. Three nested static types
 * model a reply (time and content), a related news item and a media URL with its own video flag.
 * The STATUS_* constants name values 0 to 3 for the status field. Everything is stored without
 * validation through getter and setter pairs.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 单条记者说的内容
 */
public class NewsAdviseInfoEntity implements Serializable {
    /**
     * status defaults to 0, which equals STATUS_WAIT, so an object whose status was never set
     * reads as waiting.
     */
    public static final int STATUS_WAIT = 0;
    public static final int STATUS_ADOPTED = 1;
    public static final int STATUS_NOT_ADOPT = 2;
    public static final int STATUS_CANCELED = 3;

    private long id;
    private String content;
    /**
     * pics and videos both hold UrlInfo items. Each item carries its own isVideo flag, which is
     * set independently of the list the item sits in.
     */
    private List<UrlInfo> pics;
    private List<UrlInfo> videos;

    private String relate_name;
    private List<RelevanceNews> relevance_news;
    private String phone;
    /**
     * anonymous, open and source are int codes stored without range checks, so any int is
     * accepted.
     */
    private int anonymous;
    private int open;
    private int source;
    private long create_time;
    /**
     * pics, videos, relevance_news and replies default to null, not to empty lists, so check for
     * null before iterating.
     */
    private List<ReplyInfo> replies;
    private int showType;
    private int status;
    private String position;

    private boolean has_new_reply;//判断是否有新的回复
    private String avatar;//头像

    public int getAnonymous() {
        return anonymous;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getId() {
        return id;
    }

    public int getOpen() {
        return open;
    }

    public String getPhone() {
        return phone;
    }

    public List<UrlInfo> getPics() {
        return pics;
    }

    public String getPosition() {
        return position;
    }

    public String getRelate_name() {
        return relate_name;
    }

    public List<RelevanceNews> getRelevance_news() {
        return relevance_news;
    }

    public List<ReplyInfo> getReplies() {
        return replies;
    }

    public int getShowType() {
        return showType;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public List<UrlInfo> getVideos() {
        return videos;
    }

    public boolean isHas_new_reply() {
        return has_new_reply;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setHas_new_reply(boolean has_new_reply) {
        this.has_new_reply = has_new_reply;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPics(List<UrlInfo> pics) {
        this.pics = pics;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRelate_name(String relate_name) {
        this.relate_name = relate_name;
    }

    public void setRelevance_news(List<RelevanceNews> relevance_news) {
        this.relevance_news = relevance_news;
    }

    public void setReplies(List<ReplyInfo> replies) {
        this.replies = replies;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideos(List<UrlInfo> videos) {
        this.videos = videos;
    }

    /**
     * Unlike the other two nested types, ReplyInfo does not implement Serializable. It is a plain
     * pair of reply time and reply content.
     */
    static public class ReplyInfo {// 管理员回复信息
        private long reply_time;// 回复时间
        private String reply_content;// 回复内容

        public String getReply_content() {
            return reply_content;
        }

        public long getReply_time() {
            return reply_time;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setReply_time(long reply_time) {
            this.reply_time = reply_time;
        }
    }

    /**
     * Links the submission to a news item through news_id and news_title. It also stores an
     * external_url and an int flag exactly as given.
     */
    static public class RelevanceNews implements Serializable{
        private String external_url;
        private int flag;
        private long news_id;
        private String news_title;

        public String getExternal_url() {
            return external_url;
        }

        public int getFlag() {
            return flag;
        }

        public long getNews_id() {
            return news_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setExternal_url(String external_url) {
            this.external_url = external_url;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setNews_id(long news_id) {
            this.news_id = news_id;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }
    }

    /**
     * isVideo defaults to false and publishTime to 0. A UrlInfo given only a URL through setUrl
     * therefore reads as a non-video with no publish time.
     */
    static public class UrlInfo implements Serializable {
        private String url;
        private boolean isVideo = false;// 对应url是否是视频
        private long publishTime = 0;// 发表时间

        public long getPublishTime() {
            return publishTime;
        }

        public String getUrl() {
            return url;
        }

        public boolean isVideo() {
            return isVideo;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }
    }

}
