/*
 * Models one video item as the server sends it. It carries three kinds of id (video_id, news_id
 * and dynamic_id), author and source details, counts and optional share data. The constructors put
 * a single id into one of those slots based on a type code. getParentType, getId and equals then
 * choose between news_id and dynamic_id, so their results depend on which slot was filled. The
 * flag field drives isAd, getSourceType and the lazily computed getType, and getSocialShareEntity
 * turns the nested ShareInfo into a SocialShareEntity.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.os.Parcel;

import java.io.Serializable;

public class VideoEntity implements Serializable{

    public static final int VIDEO_FLAG_USER = 0; //用户视频
    public static final int VIDEO_FLAG_COVER = 1; //封面视频
    public static final int VIDEO_FLAG_SUBJECT = 2; //专题视频
    public static final int VIDEO_FLAG_NEWS = 3; //新闻视频
    public static final int VIDEO_FLAG_UGC_NEWS = 4; //UGC News Video
    public static final int VIDEO_FLAG_AD = 5; //Advert flag

    public static final int VIDEO_TYPE_NONE = 0; //无
    public static final int VIDEO_TYPE_NEWS_OF_COVER = 1; //封面新闻视频
    public static final int VIDEO_TYPE_ACCOUNT_WITH_USER = 2; //小号发布的视频动态
    public static final int VIDEO_TYPE_ACCOUNT_WITH_NEWS = 3; //小号关联的视频新闻
    public static final int VIDEO_TYPE_AD = 4; //广告视频

    /**
     * Derived from flag the first time getType runs; it stays 0 (VIDEO_TYPE_NONE) until then.
     */
    private int type;

    private ShareInfo share;
    private long account_id;
    private String avatar; //作者头像
    private String nickname; //作者昵称
    private String detail_link; //html link
    private String img_url; //视频封面图
    private long news_id; //新闻ID
    /**
     * -1 means no flag is set: isAd returns false, getType yields VIDEO_TYPE_NONE and
     * getSourceType returns -1.
     */
    private int flag = -1; //视频类型
    private long dynamic_id; //dymanic ID
    private long video_id; //视频ID
    private String video_url; //视频链接
    private int video_time; //视频时长
    private int source_id; //source id
    private String source_name; //来源
    private String extra_data;
    private int follow_status; // -2已屏蔽 -1已关注 1：可关注 0：只关注不提示
    private int label_kind; // 1精华 2独家
    private String label; // 标签
    private String link_desc;

    private long topic_id;
    private String topic_title;

    private String title; //标题
    private long praise_count; //点赞数
    private boolean is_praise;//是否已点赞
    private boolean is_collect;//是否已收藏
    private boolean screen_shot_switch; // 是否显示截屏分享
    private long reply_count; //评论数
    private boolean can_ope; //是否已开启评论
    /**
     * Read only through has_detail_link(), where any value above 0 counts as present.
     */
    private int has_detail_link;

    public VideoEntity(long video_id) {
        this.video_id = video_id;
    }

    /**
     * Stores videoID in the slot that matches type. VIDEO_FLAG_UGC_NEWS goes to news_id, 104 goes
     * to dynamic_id, and every other value, unknown ones included, goes to video_id. The slot that
     * gets filled later decides getParentType and getId.
     */
    public VideoEntity(long videoID, int type) {
        switch (type) {
            case VIDEO_FLAG_UGC_NEWS:
                this.news_id = videoID;
                break;
            case 104: // dynamic video
                this.dynamic_id = videoID;
                break;
            case VIDEO_FLAG_NEWS:
            case VIDEO_FLAG_SUBJECT:
            case VIDEO_FLAG_USER:
            default:
                this.video_id = videoID;
        }
    }

    /**
     * Routes the id exactly as the two-argument constructor does, and also sets the account id
     * that hasAccountInfo checks.
     */
    public VideoEntity(long videoID, int type, long accountId) {
        this.account_id = accountId;

        switch (type) {
            case VIDEO_FLAG_UGC_NEWS:
                this.news_id = videoID;
                break;
            case 104: // dynamic video
                this.dynamic_id = videoID;
                break;
            case VIDEO_FLAG_NEWS:
            case VIDEO_FLAG_SUBJECT:
            case VIDEO_FLAG_USER:
            default:
                this.video_id = videoID;
        }
    }

    /**
     * Maps a flag to a VIDEO_TYPE value. For example, VIDEO_FLAG_SUBJECT (2) gives
     * VIDEO_TYPE_ACCOUNT_WITH_NEWS (3), and the unset flag -1 falls to VIDEO_TYPE_NONE.
     */
    private void initType(int flag) {
        switch (flag) {
            case VIDEO_FLAG_USER:
                type = VIDEO_TYPE_ACCOUNT_WITH_USER;
                break;
            case VIDEO_FLAG_COVER:
            case VIDEO_FLAG_SUBJECT:
                type = VIDEO_TYPE_ACCOUNT_WITH_NEWS;
                break;
            case VIDEO_FLAG_NEWS:
            case VIDEO_FLAG_UGC_NEWS:
                type = VIDEO_TYPE_NEWS_OF_COVER;
                break;
            case VIDEO_FLAG_AD:
                type = VIDEO_TYPE_AD;
                break;
            default:
                type = VIDEO_TYPE_NONE;
        }
    }

    public boolean isAd() {
        return flag == VIDEO_FLAG_AD;
    }

    /**
     * Parent type 0 selects news_id and any other value selects dynamic_id; video_id is never
     * returned here.
     */
    public long getId(int parentType) {
        return parentType == 0 ? getNews_id() : getDynamic_id();
    }

    /**
     * Returns null when the entity has no share data; otherwise it builds the share entity from
     * the ShareInfo strings.
     */
    public SocialShareEntity getSocialShareEntity() {
        if (share == null) return null;

        SocialShareEntity entity = new SocialShareEntity(share.share_url, share.share_img,
                share.share_title, share.share_brief);

        // The poster title comes from the video's own title, not from the share data.
        entity.mTitlePoster = title;
        entity.mPicUrlPoster = share.poster_share_img;
        if (share != null) {
            entity.mMiniProgramId = share.share_minipro_id;
            entity.mMiniProgramPath = share.share_minipro_path;
            entity.mPicUrlMiniProgram = share.share_minipro_img;
            entity.mMiniProgramType = share.share_minipro_type;
        }

        // Picks the first positive id in the order news_id, dynamic_id, video_id. For example,
        // news_id 0, dynamic_id 0 and video_id 88 give 88. If all three are 0 or negative,
        // video_id is used as it is.
        long newsId = news_id;
        if (newsId <= 0) {
            newsId = dynamic_id;
            if (newsId <= 0) newsId = video_id;
        }
        entity.news_id = newsId;
        return entity;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getVideoUrl() {
        return video_url;
    }

    public String getSource_name() {
        return source_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail_link() {
        return detail_link;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getVideo_time() {
        return video_time;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public boolean isCan_ope() {
        return can_ope;
    }

    public long getPraise_count() {
        return praise_count;
    }

    public long getReply_count() {
        return reply_count;
    }

    public long getVideo_id() {
        return video_id;
    }

    public int getFlag() {
        return flag;
    }

    public int getSource_id() {
        return source_id;
    }

    public long getDynamic_id() {
        return dynamic_id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public boolean hasAccountInfo() {
        return account_id > 0;
    }

    /**
     * True when any one of the account, source or topic ids is positive.
     */
    public boolean hasInfo() {
        return hasAccountInfo() || source_id > 0 || topic_id > 0;
    }

    public long getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setReply_count(long reply_count) {
        this.reply_count = reply_count;
    }

    /**
     * Replaces a null field with an empty string and keeps that value, so this getter never
     * returns null.
     */
    public String getExtra_data() {
        if (extra_data == null) extra_data = "";

        return extra_data;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public String getLabel() {
        return label;
    }

    public String getLink_desc() {
        return link_desc;
    }

    /**
     * Maps flag to a source code: news gives 1, UGC news gives 2, and cover, subject and user give
     * 0. Any other flag, including ads and the unset -1, gives -1. The user case has no break, but
     * it falls into an empty default, so it still returns 0.
     */
    public int getSourceType() {
        int sourceType = -1;
        switch (flag) {
            case VIDEO_FLAG_NEWS:
                sourceType = 1;
                break;
            case VIDEO_FLAG_UGC_NEWS:
                sourceType = 2;
                break;
            case VIDEO_FLAG_COVER:
            case VIDEO_FLAG_SUBJECT:
            case VIDEO_FLAG_USER:
                sourceType = 0;
            default:
        }

        return sourceType;
    }

    public boolean has_detail_link() {
        return has_detail_link > 0;
    }

    /**
     * Recomputes type from flag whenever it is 0 or below. Because VIDEO_TYPE_NONE is 0, an entity
     * whose flag maps to NONE runs initType again on every call.
     */
    public int getType() {
        if (type <= 0) initType(getFlag());

        return type;
    }

    public boolean isScreen_shot_switch() {
        return screen_shot_switch;
    }

    /**
     * Returns 1 when a positive dynamic_id is set and 0 otherwise; getId uses this so a dynamic id
     * wins over a news id.
     */
    public int getParentType() {
        return getDynamic_id() > 0 ? 1 : 0;
    }

    /**
     * Both sides use ids chosen by this object's parent type. If this.dynamic_id is 5, the two
     * dynamic_id values are compared; otherwise the two news_id values are compared. Arguments
     * that are not VideoEntity, null included, give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VideoEntity) {
            VideoEntity compareObj = (VideoEntity) obj;

            return getId(getParentType()) == compareObj.getId(getParentType());
        }

        return false;
    }

    /**
     * Serializable like its outer class, so a VideoEntity can be serialized together with its
     * share data.
     */
    static class ShareInfo implements Serializable {

        String share_url; //分享链接
        String share_title; //分享标题
        String share_img; //分享图
        String share_brief; //分享简介
        String share_minipro_id;   //小程序ID
        String share_minipro_path; //小程序原始id
        String share_minipro_img;  //小程序分享图
        String share_minipro_type; //小程序版本类型

        String poster_share_img; //海报分享图

        /**
         * Reads nine strings in a fixed order. A Parcel returns values in the order they were
         * written, so this sequence must match the one used when the parcel was filled.
         */
        protected ShareInfo(Parcel in) {
            share_url = in.readString();
            share_title = in.readString();
            share_img = in.readString();
            share_brief = in.readString();

            share_minipro_id = in.readString();
            share_minipro_path = in.readString();
            share_minipro_img = in.readString();
            share_minipro_type = in.readString();

            poster_share_img = in.readString();
        }
    }
}
