/*
 * Holds one entry of the home news feed, with fields named after the JSON keys that Gson fills;
 * two fields also accept an alternate key. The integer constants name row types, cover-list row
 * kinds, source types and audio play states, and callers compare them against type, kind,
 * sourceType and audioPlayStatus. The flag field alone drives isLive, isLink, isAudio, isVr and
 * isNormalImageTextNew, each a test against a fixed set of codes. Entries nest: several list
 * fields and the resume and third_config fields hold further entities of this same class. Equality
 * depends only on news_id, so the stripped copy built by newDeleteInstance equals the item it came
 * from.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @function 首页 资讯列表信息简要的实体类
 */
public class NewsListItemEntity extends VideoItem implements Serializable {
    /**
     * type
     */
    public static final int TYPE_NONE = 0;
    /**
     * TYPE_TITLE and the four *_ID codes are negative, unlike every other code in this group. The
     * two TYPE_RELATE_TYPE_* codes reuse 0 and 1, so TYPE_RELATE_TYPE_SUBJECT equals TYPE_NONE and
     * TYPE_RELATE_TYPE_AUDIO equals TYPE_BANNER. A bare number therefore cannot show which group
     * it came from.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_SEARCH = 2;
    public static final int TYPE_REFRESH = 3;
    public static final int TYPE_ROLE = 4;
    public static final int TYPE_SUBSCRIBE_MORE = 5;
    public static final int TYPE_COLUMN = 6;
    public static final int TYPE_LOCATION = 7;
    public static final int TYPE_SECOND_CHANNEL = 8;
    public static final int TYPE_COVER = 30;
    public static final int TYPE_COVER_BANNER = 31;
    public static final int TYPE_COVER_HOT_ARTICLE = 32;
    public static final int TYPE_COVER_NORMAL_ARTICLE = 33;
    public static final int TYPE_COVER_LABEL = 34;
    public static final int TYPE_TITLE = -10000;
    public static final int TYPE_BANNER_NEWS_ID = -100001;
    public static final int TYPE_COLUMN_NEWS_ID = -100002;
    public static final int TYPE_LOCATION_LABEL_ID = -100003;
    public static final int TYPE_SKELETON_NEWS_ID = -100004;
    public static final int TYPE_LIVE_MORE = 100;
    public static final int TYPE_LIVE_BANNER = 101;
    public static final int TYPE_RELATE_TYPE_SUBJECT = 0;
    public static final int TYPE_RELATE_TYPE_AUDIO = 1;

    /**
     * 来源类型
     */
    public static final int TYPE_SOURCE_TYPE_NORMAL = 0;
    /**
     * sourceType starts at 0, which is TYPE_SOURCE_TYPE_NORMAL, so an item whose source type is
     * never set counts as a normal feed item.
     */
    public static final int TYPE_SOURCE_TYPE_CHANNEL = 1;

    /**
     * covers
     */
    public static final int COVER_LIST_ITEM_TYPE = 10000;
    /**
     * The cover-list row kinds run from 10000 to 10003. That is above every TYPE_* row code, whose
     * highest value is 101, so the two groups cannot collide.
     */
    public static final int COVER_LIST_ITEM_LABEL = 10001;
    public static final int COVER_LIST_ITEM_COVER = 10002;
    public static final int COVER_LIST_ITEM_ARTICLE = 10003;

    //audio
    public static final int AUDIO_PLAY_STATUS_STOP = 0;
    /**
     * These are the values stored in audioPlayStatus; setAudioPlayStatus does not check its
     * argument, so any other int is stored as given.
     */
    public static final int AUDIO_PLAY_STATUS_PLAY = 1;
    public static final int AUDIO_PLAY_STATUS_PAUSE = 2;

    /**
     * Gson fills this list from either a sub_list or a sub_news key in the JSON, and writes it
     * back out as sub_list. Each element is another NewsListItemEntity, which may hold its own
     * sub_list in turn.
     */
    @SerializedName(alternate = "sub_news", value = "sub_list")
    public List<NewsListItemEntity> sub_list;
    public String channel_list_name;
    public List<ChannelEntity> sub_channels;
    public String external_url;
    public String external_link_url;
    /**
     * A single nested entity of this same class. Together with the list fields, it lets one item
     * carry a tree of items.
     */
    public NewsListItemEntity resume;
    public String person_name, person_position, person_url;

    /***新闻主id**/
    protected long news_id;
    /***新闻标题**/
    protected String news_title = "";

    /***新闻时间**/
    protected String time;
    /**频道**/
    protected String channel;
    protected String url;
    /***类型**/
    protected int type;
    private long last_data_id;
    /***新闻图像url**/
    protected String img_url = "";
    /***新闻图像gif动图url**/
    protected String gif_url = "";
    /***新闻图像加载url**/
    protected String load_url = "";
    /***新闻简介**/
    protected String brief = "";
    /***新闻来源**/
    protected String source = "";
    /***新闻来源URL**/
    protected String source_url = "";
    /***类型**/
    protected int kind = -1;
    /***评论数量**/
    protected String reply_count;
    /***接口返回数据写入的下标**/
    protected int index;
    /***是否已读**/
    protected int isRead;
    /**
     * Starts at -1, as kind, flag, face_label and the *_flag fields do. An item that never
     * receives a value therefore reads -1 rather than Java's default of 0.
     */
    protected int label = -1;
    /***频道id**/
    protected long channel_id;
    /***类型分类**/
    protected int flag = -1;
    /***角色**/
    protected int face_label = -1;
    /***评论数量**/
    protected String review_count;
    /***是否是新动态**/
    protected int is_new;
    /***专题id**/
    protected long subject_id = -1;
    /***专题名**/
    protected String subject_name = "";
    /***专题描述**/
    protected String subject_desc = "";
    /***新闻接口取列表用**/
    protected String position;
    /***新闻接口取列表用**/
    protected String recTag;
    /***新闻接口取列表用**/
    protected int pos;
    /***新闻接口取列表用**/
    protected String sessionID;
    /***新闻接口取列表用**/
    protected String impressionID;
    /***新闻接口取列表用**/
    protected long happen_time;
    /***专题图片**/
    protected String big_img = "";
    /***专题type**/
    protected int subject_type = 5;
    /***分享标题**/
    protected String share_title = "";
    protected boolean is_subject;
    /***专题图标**/
    protected String subject_icon = "";
    /***专题订阅状态**/
    protected boolean is_subscribe;
    /**
     * This class has only a getter for open_date. The field is set by deserialization, or by code
     * in this package or a subclass, which can reach the protected field directly.
     */
    protected long open_date;
    /***更新时间**/
    protected long date_update;
    /**
     * setPraise_count clamps negatives, but Gson writes this field by reflection. A negative count
     * in the JSON therefore arrives unchanged.
     */
    protected int praise_count;
    /***我的订阅数据**/
    protected List<NewsListItemEntity> my_list;
    /***专题推荐数据**/
    protected List<NewsListItemEntity> subject_list;
    /***专题内新闻列表**/
    protected List<NewsListItemEntity> list;
    /***专题内新闻列表是否最后一条数据**/
    protected boolean is_last_article;
    /**
     * 直播列表里订阅页的头信息
     **/
    protected EventInListEntity event_today;
    protected int sharp;
    /**
     * 后台上传的直播专题节点内容
     */
    protected List<String> third_content;
    /**
     * 后台上传的直播专题视图
     */
    protected NewsListItemEntity third_config;
    /**
     * 后台上传的直播专题视图标题
     */
    protected String third_title;
    protected String day;

    /**
     * 后台上传的全局标题
     */
    protected String title;
    protected String content;

    private long push_time;

    //平台账号id
    private int account_id;
    private long detail_id;
    private int push_type;

    /**
     * 获取从消息直接打开专题页后的返回逻辑跳转
     */
    private int detail_from;

    /**
     * 是否有视频
     **/
    private boolean has_video;
    protected int video_time;

    /**
     * 频道名字
     */
    private String channel_name;

    private int label_kind;

    /**
     * Declares two fields that both start at -1. Nothing in this class copies flag into news_flag
     * or flag_bak; each one changes only through its own setter or deserialization.
     */
    protected int news_flag = -1, flag_bak = -1;

    /***分享url**/
    protected String share_url = "";
    protected String head_img = "";

    private int topic_id;
    /**
     * Gson fills topic_img from either a topic_img or a pic_url key in the JSON, and writes it out
     * as topic_img.
     */
    @SerializedName(alternate = "pic_url", value = "topic_img")
    private String topic_img;
    private String topic_title;
    private String topic_content;

    private int column_id;
    private String column_url = "";

    private VideoEntity video_detail;

    private String audio_content;
    private int audio_content_flag = 0;

    protected int from;
    /**
     * Starts at -1, while from keeps Java's default of 0. An unset value of this field therefore
     * differs from an unset from.
     */
    protected int fromForTopicAndCover = -1;

    protected String author = "";

    /*** 如果专题内的文章有未读, all_read = false **/
    protected boolean all_read = true;
    /*** 所有文章都已读, all_read 为 true， 如果还有文章时，single_read = false **/
    protected boolean single_read = true;

    /*** 优化图片*/
    protected String img_url_opt = "";
    protected String share_img = "";
    protected String share_brief = "";

    /**
     * Starts at 0, which equals AUDIO_PLAY_STATUS_STOP, so a fresh item reports stopped until
     * setAudioPlayStatus changes it.
     */
    private int audioPlayStatus = 0;

    private boolean audio_flag;
    private long audio_id;
    private long audio_time;
    private String audio_url;
    protected long relate_id;
    protected int relate_type;

    //专栏数据
    private String avatar;
    private String nickname;
    private String name;
    private int follow_status;
    /**
     * Starts at -1L rather than 0, so an item with no category can be told apart from category 0.
     */
    private long category_id = -1L;
    private int fans_count;
    private String background_url;
    protected int channel_type;
    protected String dislike_reason;

    //音频列表数据
    private AudioListItemEntity mAudioListItemEntity;

    private String app_id;
    private String app_path;

    private boolean isSubjectChannel = false;

    //音频列表每日首次ListItemEntity，用于处理滚动的悬停状态和时间差处理
    private boolean isFirstDay = false;

    //日期栏的上推与下推数据
    private boolean isDayTopPush = false;
    private boolean isLastDayBottomPush = false;

    //属于该专题的文章
    private boolean isBelongToTopic = false;

    //专题最后新闻id
    protected long last_subject_id;
    protected long last_sub_id;

    //链接类型
    private int url_to;
    protected String linkUrl;
    protected boolean isNextToTime = false;

    //来源类型 0：普通信息流来源 1: 频道来源
    private int sourceType = 0;

    //折叠标记
    private int is_fold;

    //热点话题
    protected boolean is_hot;
    private int ad_type;
    private int ad_index;
    /**
     * Stays null until getExtra_data is first called, which writes an empty string into the field.
     */
    private String extra_data;

    //直播--预约状态(数据可更新)
    protected boolean is_booked;

    //首页 --更多频道订阅
    protected List<NewsListItemEntity> channel_list1;
    protected List<NewsListItemEntity> channel_list2;

    //保存上一个list的状态
    protected Parcelable layoutManagerParcelable;

    protected ChannelEntity source_channel;

    //橱窗
    protected TopicListEntity guess_cover_list;
    protected TopicListEntity guess_topic_list;

    protected List<NewsListItemEntity> guess_list;

    /**
     * Gson uses a no-arg constructor when one exists, so the initializers above hold for
     * deserialized items whose JSON omits those keys. These include the empty strings, the -1
     * defaults and the true read flags.
     */
    public NewsListItemEntity() {
        super();
    }

    /**
     * Builds an item that carries only an id. Since equals compares news_id alone, List.indexOf or
     * List.remove called with it finds a fully loaded item that has the same id.
     */
    public NewsListItemEntity(long id) {
        super();
        this.news_id = id;
    }

    /**
     * The flag given here decides what isLive, isLink, isAudio and isVr return. For example, new
     * NewsListItemEntity(5, 10) gives isLink true and the other three false.
     */
    public NewsListItemEntity(long id, int flag) {
        super();
        this.news_id = id;
        this.flag = flag;
    }

    /**
     * Copies the message's detail id, flag and title. A null message leaves every field at its
     * default, so news_id is 0 and flag is -1. A null title from the message replaces the
     * empty-string default with null.
     */
    public NewsListItemEntity(MessageEntity messageEntity) {
        super();
        if (messageEntity != null) {
            this.news_id = messageEntity.getDetail_id();
            this.flag = messageEntity.getFlag();
            this.setNews_title(messageEntity.getTitle());
        }
    }

    /**
     * Returns null for null input. Otherwise it returns a new item that holds only the old news_id
     * and kind TYPE_LIVE_MORE (100), with every other field at its default. Because equals
     * compares ids only, the result equals oldNewsListItem.
     */
    public static NewsListItemEntity newDeleteInstance(NewsListItemEntity oldNewsListItem) {
        if (oldNewsListItem == null) {
            return null;
        }
        NewsListItemEntity newNewsListItemEntity = new NewsListItemEntity();
        newNewsListItemEntity.kind = TYPE_LIVE_MORE;
        newNewsListItemEntity.setNews_id(oldNewsListItem.getNews_id());
        return newNewsListItemEntity;
    }

    /**
     * Two items are equal when their news_id values match, whatever their other fields hold. A
     * null argument, or any other type, fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof NewsListItemEntity) {
            NewsListItemEntity newsEntity = (NewsListItemEntity) obj;
            return newsEntity.news_id == news_id;
        } else {
            return false;
        }
    }

    /**
     * True when flag is one of eleven fixed codes. The default flag of -1 is not among them, so an
     * item that never received a flag is never live.
     */
    public boolean isLive() {
        return flag == 9 || flag == 21 || flag == 24 || flag == 7 || flag == 19 || flag == 22 || flag == 8 || flag == 20 ||
                flag == 23 || flag == 27 || flag == 25;
    }

    /**
     * 外链
     */
    public boolean isLink() {
        // True for flag 10 or 14. The code sets tested by isLive, isLink, isAudio and isVr share
        // no value, so at most one of the four is true for any item.
        return flag == 10 || flag == 14;
    }

    /**
     * 音频新闻
     */
    public boolean isAudio() {
        // Both codes sit above 10000, away from the small codes the other checks use.
        // isNormalImageTextNew excludes both of them.
        return flag == 10001 || flag == 10002;
    }

    /**
     * VR文章
     */
    public boolean isVr() {
        // isNormalImageTextNew excludes flag 11 but not flag 12, so flag 12 makes both isVr and
        // isNormalImageTextNew true.
        return flag == 11 || flag == 12;
    }

    /**
     * True unless the item is live, or its flag is 4, 10001, 10002 or 11. For example, the default
     * flag -1 gives true, flag 10 gives true, and flag 21 gives false through isLive.
     */
    public boolean isNormalImageTextNew() {
        return !isLive() && flag != 4 && flag != 10001 && flag != 10002 && flag != 11;
    }

    /**
     * Any positive is_new counts as new; 0 and negative values both give false.
     */
    public boolean isIs_new() {
        return is_new > 0;
    }

    public boolean is_hot() {
        return is_hot;
    }

    public void setIs_hot(boolean is_hot) {
        this.is_hot = is_hot;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setIs_last_article(boolean is_last_article) {
        this.is_last_article = is_last_article;
    }

    public boolean is_last_article() {
        return is_last_article;
    }

    public void setLast_subject_id(long last_subject_id) {
        this.last_subject_id = last_subject_id;
    }

    public long getLast_subject_id() {
        return last_subject_id;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    public int getSubject_type() {
        return subject_type;
    }

    private int style;

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public long getRelate_id() {
        return relate_id;
    }

    public int getRelate_type() {
        return relate_type;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public EventInListEntity getEvent_today() {
        return event_today;
    }

    public void setEvent_today(EventInListEntity event_today) {
        this.event_today = event_today;
    }

    public void setPush_time(long push_time) {
        this.push_time = push_time;
    }

    public long getPush_time() {
        return push_time;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    /**
     * Reads the is_subject field. The method keeps the JSON field name instead of the usual bean
     * getter form, as is_hot() and is_booked() do.
     */
    public boolean is_subject() {
        return is_subject;
    }

    public void setIs_subject(boolean is_subject) {
        this.is_subject = is_subject;
    }

    public int getSharp() {
        return sharp;
    }

    public void setSharp(int sharp) {
        this.sharp = sharp;
    }

    public int getOwnType() {
        return ownType;
    }

    public void setOwnType(int ownType) {
        this.ownType = ownType;
    }

    public VideoEntity getVideo_detail() {
        return video_detail;
    }

    public void setVideo_detail(VideoEntity video_detail) {
        this.video_detail = video_detail;
    }

    protected int ownType;

    public String getImg_url_opt() {
        return img_url_opt;
    }

    public void setImg_url_opt(String img_url_opt) {
        this.img_url_opt = img_url_opt;
    }

    public PlistaEntity getPlista() {
        return plista;
    }

    public void setPlista(PlistaEntity plista) {
        this.plista = plista;
    }

    protected PlistaEntity plista;


    public boolean is_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    protected boolean is_praise;

    public long getNews_id() {
        return news_id;
    }

    // The search list reports the item by its news id.
    public long getId() {
        return news_id;
    }

    // 1 marks a search result pinned to the top.
    protected int top;

    /**
     * This class has no setter for top, so it changes only through deserialization or direct
     * access to the protected field.
     */
    public int getTop() {
        return top;
    }

    /**
     * Changing the id also changes equals. An item already held in a list is then found by its new
     * id, not its old one.
     */
    public void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHas_video() {
        return has_video;
    }

    public void setHas_video(boolean has_video) {
        this.has_video = has_video;
    }

    /**
     * video_url is not declared in this class; it is inherited from VideoItem.
     */
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_time() {
        return video_time;
    }

    public void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLast_data_id() {
        return last_data_id;
    }

    public void setLast_data_id(long last_data_id) {
        this.last_data_id = last_data_id;
    }

    public String getLoad_url() {
        // Returns img_url when load_url is empty. For example, load_url "" with img_url "a.jpg"
        // returns "a.jpg", and a non-empty load_url is returned as is. The isEmpty call needs
        // load_url to be non-null; its initializer makes it so.
        return load_url.isEmpty() ? img_url : load_url;
    }

    public void setLoad_url(String load_url) {
        this.load_url = load_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGif_url() { return gif_url; }
    public void setGif_url(String gif_url) { this.gif_url = gif_url; }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getReply_count() {
        return reply_count;
    }

    public void setReply_count(String reply_count) {
        this.reply_count = reply_count;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Returns the same int as getIsRead, not a boolean; 0 is the default.
     */
    public int isRead() {
        return isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    /**
     * Returns the from field, the same value as getFrom. The result is an int, not a boolean.
     */
    public int isFromNewsBox() {
        return from;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFace_label() {
        return face_label;
    }

    public void setFace_label(int face_label) {
        this.face_label = face_label;
    }

    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getColumn_url() {
        return column_url;
    }

    public void setColumn_url(String column_url) {
        this.column_url = column_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_img() {
        return topic_img;
    }

    public void setTopic_img(String topic_img) {
        this.topic_img = topic_img;
    }

    public long getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(long detail_id) {
        this.detail_id = detail_id;
    }

    /*** 如果专题内的文章有未读, all_read = false **/
    public boolean isAll_read() {
        return all_read;
    }

    public void setAll_read(boolean all_read) {
        this.all_read = all_read;
    }

    /*** 所有文章都已读, all_read 为 true， 如果还有文章时，single_read = false  */
    public boolean isSingle_read() {
        return single_read;
    }

    public void setSingle_read(boolean single_read) {
        this.single_read = single_read;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public String getRecTag() {
        return recTag;
    }

    public void setRecTag(String recTag) {
        this.recTag = recTag;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * Returns "" in place of null but does not store it, unlike getExtra_data. The nickname field
     * itself may stay null.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    /**
     * Reads and writes the is_subscribe field; no accessor here uses the field's own name.
     */
    public boolean isSubscribed() {
        return is_subscribe;
    }

    public void setSubscribed(boolean is_subscribed) {
        this.is_subscribe = is_subscribed;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getShare_brief() {
        return share_brief;
    }

    public void setShare_brief(String share_brief) {
        this.share_brief = share_brief;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public long getLast_sub_id() {
        return this.last_sub_id;
    }

    public void setLast_sub_id(long last_sub_id) {
        this.last_sub_id = last_sub_id;
    }

    /**
     * 跳转专题详情的返回页面
     */
    public int getDetail_from() {
        return detail_from;
    }

    public void setDetail_from(int detail_from) {
        this.detail_from = detail_from;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        // Clamps negative counts to 0. For example, setPraise_count(-3) stores 0 and
        // setPraise_count(7) stores 7.
        this.praise_count = praise_count >= 0 ? praise_count : 0;
    }

    /**
     * 是否隐藏订阅
     */
    protected boolean hideSubscribe;

    public boolean isHideSubscribe() {
        return hideSubscribe;
    }

    public void setHideSubscribe(boolean hideSubscribe) {
        this.hideSubscribe = hideSubscribe;
    }

    /**
     * 预约状态
     */
    public boolean is_booked() {
        return is_booked;
    }

    public void setIs_booked(boolean is_booked) {
        this.is_booked = is_booked;
    }

    /**
     * 是否有红点
     */
    protected boolean has_red;

    public boolean isHas_red() {
        return has_red;
    }

    public void setHas_red(boolean has_red) {
        this.has_red = has_red;
    }

    public int getFans_count() {
        return fans_count;
    }

    public void setFans_count(int fans_count) {
        this.fans_count = fans_count;
    }

    public String getAvatar() {
        // Same null handling as getNickname: returns "" and leaves the field unchanged.
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBig_img() {
        return big_img;
    }

    public void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExternal_link_url() {
        return external_link_url;
    }

    public void setExternal_link_url(String external_link_url) {
        this.external_link_url = external_link_url;
    }

    public String getExtra_data() {
        // Unlike getNickname and getAvatar, this writes "" into the field on the first null read.
        // Every later read and every serialization then sees an empty string.
        if (extra_data == null) {
            extra_data = "";
        }
        return extra_data;
    }

    public void setExtra_data(String extra_data) {
        this.extra_data = extra_data;
    }

    /**
     * Returns the stored list itself, as the other list getters do. Changes made through the
     * returned list show up in this item.
     */
    public List<NewsListItemEntity> getSub_list() {
        return sub_list;
    }

    public void setSub_list(List<NewsListItemEntity> sub_list) {
        this.sub_list = sub_list;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * news_flag is independent of flag. isLive, isLink, isAudio, isVr and isNormalImageTextNew
     * read only flag.
     */
    public int getNews_flag() {
        return news_flag;
    }

    public void setNews_flag(int news_flag) {
        this.news_flag = news_flag;
    }

    public int getFlag_bak() {
        return flag_bak;
    }

    public void setFlag_bak(int flag_bak) {
        this.flag_bak = flag_bak;
    }

    public List<NewsListItemEntity> getGuess_list() {
        return guess_list;
    }

    public List<NewsListItemEntity> getMy_list() {
        return my_list;
    }

    public void setMy_list(List<NewsListItemEntity> my_list) {
        this.my_list = my_list;
    }

    public void setGuess_list(List<NewsListItemEntity> guess_list) {
        this.guess_list = guess_list;
    }

    public List<NewsListItemEntity> getSubject_list() {
        return subject_list;
    }

    public void setSubject_list(List<NewsListItemEntity> subject_list) {
        this.subject_list = subject_list;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 保存上一个list的状态
     */
    public Parcelable getLayoutManagerParcelable() {
        // Holds whatever Parcelable the caller stored; this class neither reads nor builds it.
        return layoutManagerParcelable;
    }

    public void setLayoutManagerParcelable(Parcelable layoutManagerParcelable) {
        this.layoutManagerParcelable = layoutManagerParcelable;
    }

    public List<NewsListItemEntity> getChannel_list1() {
        return channel_list1;
    }

    public void setChannel_list1(List<NewsListItemEntity> channel_list1) {
        this.channel_list1 = channel_list1;
    }

    public List<NewsListItemEntity> getChannel_list2() {
        return channel_list2;
    }

    public void setChannel_list2(List<NewsListItemEntity> channel_list2) {
        this.channel_list2 = channel_list2;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }


    /**
     * 是否需要音频
     */
    public boolean isAudio_flag() {
        return audio_flag;
    }

    public void setAudio_flag(boolean audio_flag) {
        this.audio_flag = audio_flag;
    }

    public long getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(long audio_id) {
        this.audio_id = audio_id;
    }

    public long getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(long audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    public String getDislike_reason() {
        // This class has no setter for dislike_reason.
        return dislike_reason;
    }

    public AudioListItemEntity getAudioListItemEntity() {
        return mAudioListItemEntity;
    }

    public void setAudioListItemEntity(AudioListItemEntity audioListItemEntity) {
        mAudioListItemEntity = audioListItemEntity;
    }

    /**
     * Compare the result with the AUDIO_PLAY_STATUS_* constants; 0 means stopped.
     */
    public int getAudioPlayStatus() {
        return audioPlayStatus;
    }

    public void setAudioPlayStatus(int audioPlayStatus) {
        this.audioPlayStatus = audioPlayStatus;
    }

    public int getFromForTopicAndCover() {
        return fromForTopicAndCover;
    }

    public void setFromForTopicAndCover(int fromForTopicAndCover) {
        this.fromForTopicAndCover = fromForTopicAndCover;
    }

    public String getAudio_content() {
        return audio_content;
    }

    public void setAudio_content(String audioContent) {
        this.audio_content = audioContent;
    }

    public int getAudio_content_flag() {
        return audio_content_flag;
    }

    public void setAudio_content_flag(int audio_content_flag) {
        this.audio_content_flag = audio_content_flag;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public boolean isSubjectChannel() {
        return isSubjectChannel;
    }

    public void setSubjectChannel(boolean subjectChannel) {
        isSubjectChannel = subjectChannel;
    }

    public boolean isFirstDay() {
        return isFirstDay;
    }

    public void setFirstDay(boolean firstDay) {
        isFirstDay = firstDay;
    }

    public boolean isDayTopPush() {
        return isDayTopPush;
    }

    public void setDayTopPush(boolean dayTopPush) {
        isDayTopPush = dayTopPush;
    }

    public boolean isLastDayBottomPush() {
        return isLastDayBottomPush;
    }

    public void setLastDayBottomPush(boolean lastDayBottomPush) {
        isLastDayBottomPush = lastDayBottomPush;
    }

    public boolean isBelongToTopic() {
        return isBelongToTopic;
    }

    public void setBelongToTopic(boolean belongToTopic) {
        isBelongToTopic = belongToTopic;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        // Compare the result with TYPE_SOURCE_TYPE_NORMAL (0) and TYPE_SOURCE_TYPE_CHANNEL (1).
        return sourceType;
    }

    public long getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getSubject_desc() {
        return subject_desc;
    }

    public void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public String getSubject_icon() {
        return subject_icon;
    }

    public void setSubject_icon(String subject_icon) {
        this.subject_icon = subject_icon;
    }

    public ChannelEntity getSource_channel() {
        return source_channel;
    }

    public void setSource_channel(ChannelEntity source_channel) {
        this.source_channel = source_channel;
    }

    public String getLinkUrl() {
        // This class has no setter for linkUrl, so it is filled by deserialization or by direct
        // access to the protected field.
        return linkUrl;
    }

    public boolean isNextToTime() {
        return isNextToTime;
    }

    public void setNextToTime(boolean nextToTime) {
        isNextToTime = nextToTime;
    }

    public int getUrl_to() {
        return url_to;
    }

    public void setUrl_to(int url_to) {
        this.url_to = url_to;
    }

    public int getIs_fold() {
        return is_fold;
    }

    public void setIs_fold(int is_fold) {
        this.is_fold = is_fold;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<String> getThird_content() {
        return third_content;
    }

    public void setThird_content(List<String> third_content) {
        this.third_content = third_content;
    }

    public NewsListItemEntity getThird_config() {
        return third_config;
    }

    public void setThird_config(NewsListItemEntity third_config) {
        this.third_config = third_config;
    }

    public String getThird_title() {
        return third_title;
    }

    public void setThird_title(String third_title) {
        this.third_title = third_title;
    }


    public boolean isTopicStayFirst() {
        // topicStayFirst is declared further down and starts at true, so it stays true unless
        // setTopicStayFirst(false) is called or the JSON sets it false.
        return topicStayFirst;
    }

    public void setTopicStayFirst(boolean topicStayFirst) {
        this.topicStayFirst = topicStayFirst;
    }
    public String getImpressionID() {
        return impressionID;
    }

    public void setImpressionID(String impressionID) {
        this.impressionID = impressionID;
    }

    protected boolean topicStayFirst = true;

    public long getOpen_date() {
        return open_date;
    }

    public long getDate_update() {
        return date_update;
    }

    public void setDate_update(long date_update) {
        this.date_update = date_update;
    }

    public long getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getAd_index() {
        return ad_index;
    }

    public void setAd_index(int ad_index) {
        this.ad_index = ad_index;
    }

    public TopicListEntity getGuess_cover_list() {
        return guess_cover_list;
    }

    public void setGuess_cover_list(TopicListEntity guess_cover_list) {
        this.guess_cover_list = guess_cover_list;
    }

    public TopicListEntity getGuess_topic_list() {
        return guess_topic_list;
    }

    public void setGuess_topic_list(TopicListEntity guess_topic_list) {
        this.guess_topic_list = guess_topic_list;
    }

    /**
     * Replaces the stored list reference; the list passed in is stored itself, not copied.
     */
    public void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }
}
