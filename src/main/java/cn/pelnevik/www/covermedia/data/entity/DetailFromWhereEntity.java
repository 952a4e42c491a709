/*
 * Records which screen or source opened a detail view as a numeric code in `from`, plus an
 * optional id, type, category id and channel. The constructors chain from the code alone, to code
 * plus id, to code plus id plus type. id, type and categoryId start at -1 as "unset".
 * setFrom(long, int) only fills id and type while they are still negative, so values given to a
 * constructor are kept. canLoadMore and hasSecondPage choose paging behaviour by switching on the
 * stored code.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

public class DetailFromWhereEntity implements Serializable {
    // 来自新闻列表
    public static final int FROM_NEWS_LIST = 1;
    /**
     * The codes are unique but not contiguous: they run from 1 to 109 with gaps and are not
     * declared in numeric order. Check any new code against every existing value before adding it.
     */
    public static final int FROM_MY_SUBSCRIPTION = 103;
    // 来自历史记录
    public static final int FROM_HISTORY = 2;
    // 来自收藏
    public static final int FROM_COLLECTION = 3;
    // 来自搜索
    public static final int FROM_SEARCH = 4;
    // 来自号
    public static final int FROM_ACCOUNT_NEWS = 5;
    // 来自相关推荐相关新闻
    public static final int FROM_RELATIVE_NEWS = 6;
    // 来自微观
    public static final int FROM_MS_NEWS = 7;
    // 来自详情
    public static final int FROM_NEWS_DETAIL = 8;
    // 来自话题频道
    public static final int FROM_TOPIC_CHANNEL = 11;
    // 来自话题频道推荐
    public static final int FROM_TOPIC_RECOMMEND = 13;
    // 来自话题频道最新
    public static final int FROM_TOPIC_LATEST = 14;
    // 来自个人中心
    public static final int FROM_USER_CENTER = 31;
    // 来自话题首页
    public static final int FROM_TOPIC_HOME = 12;
    // 来自话题详情--动态
    public static final int FROM_TOPIC_USER_DYNAMIC = 15;
    // 来自话题详情--奖惩
    public static final int FROM_TOPIC_REWARD = 16;
    // 来自话题详情--hashtag
    public static final int FROM_TOPIC_DETAIL = 17;
    // 来自首页--视频集锦
    public static final int FROM_TOPIC_COLLECTION_VIDEO = 18;
    public static final int FROM_TOPIC_REWARD_HOME = 19;
    // 来自流量订购页面
    public static final int FROM_CASH = 21;
    // 来自通知设置页面
    public static final int FROM_PUSH_SET = 22;
    // 来自订购记录页面
    public static final int FROM_PUBS_HISTORY = 23;
    public static final int FROM_SCHEME = 24;
    // 来自活动
    public static final int FROM_EVENT = 25;
    // 来自音频代理
    public static final int FROM_AUDIO_PROXY = 26;
    public static final int FROM_AUDIO_SUBJECT = 27;
    public static final int FROM_BALL_NEWS = 28;
    public static final int FROM_DETAIL = 29;
    // 来自版块
    public static final int FROM_COVER_TYPE = 30;
    // 来自评论列表
    public static final int FROM_USER_COMMENT = 41;
    public static final int FROM_AUDIO_LIST = 51;
    public static final int FROM_AUDIO_BAR = 52;

    public static final int FROM_COLUMN = 53;
    public static final int FROM_LIVE_LIST = 100;
    public static final int FROM_VIDEO_LIST = 101;

    public static final int FROM_GUESS_FAVOURITE = 102;

    public static final int FROM_ADVICE_SUBSCRIPTION = 104;

    public static final int FROM_BANNER = 105;

    public static final int FROM_SUBSCRIPTION = 106;

    public static final int FROM_SUBJECT_HOME = 107;

    public static final int FROM_LIST_AD = 108;

    public static final int FROM_SUBJECT_IN_NEWS_LIST = 109;



    /**
     * -1 means "not given" for id, type and categoryId; setFrom depends on this negative value to
     * decide whether to fill a field.
     */
    private long id = -1;
    private long type = -1;
    private long categoryId = -1;
    /**
     * Stays null unless setChannel receives a positive id and a positive type.
     */
    private ChannelEntity channel;
    /**
     * Set only by the constructors; despite its name, setFrom(long, int) never changes this field.
     */
    private int from;

    public DetailFromWhereEntity(int fromWhere){
        this.from = fromWhere;
    }
    public DetailFromWhereEntity(int fromWhere, long id) {
        this(fromWhere);
        this.id = id;
    }

    /**
     * The int type is widened into the long field.
     */
    public DetailFromWhereEntity(int fromWhere, long id, int type) {
        this(fromWhere, id);
        this.type = type;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getId() {
        return id;
    }

    public long getType() {
        return type;
    }

    public int getFrom() {
        return from;
    }

    /**
     * Each field is written only while it is still below zero. For example, new
     * DetailFromWhereEntity(1, 42) followed by setFrom(7, 3) keeps id 42 and sets type to 3.
     */
    public void setFrom(long id, int type) {
        if (this.id < 0)
            this.id = id;
        if (this.type < 0)
            this.type = type;
    }

    /**
     * 是否支持上拉加载下一页/下条新闻
     */
    public boolean canLoadMore() {
        // Returns true for the twelve sources listed here and false for every other code,
        // including FROM_HISTORY and FROM_SEARCH. A new source gets onward loading only if it is
        // added to this switch.
        switch (from) {
            case FROM_NEWS_LIST:
            case FROM_ACCOUNT_NEWS:
            case FROM_TOPIC_CHANNEL:
            case FROM_TOPIC_HOME:
            case FROM_TOPIC_RECOMMEND:
            case FROM_TOPIC_REWARD_HOME:
            case FROM_COLUMN:
            case FROM_TOPIC_LATEST:
            case FROM_TOPIC_REWARD:
            case FROM_SUBJECT_HOME:
            case FROM_SUBJECT_IN_NEWS_LIST:
            case FROM_TOPIC_USER_DYNAMIC:
                return true;
        }

        return false;
    }

    /**
     * 是否有第二页
     */
    public boolean hasSecondPage() {
        // The default is the opposite of canLoadMore: true for any code except these two.
        // FROM_ACCOUNT_NEWS and FROM_TOPIC_USER_DYNAMIC therefore report canLoadMore true but
        // hasSecondPage false.
        switch (from) {
            case FROM_ACCOUNT_NEWS:
            case FROM_TOPIC_USER_DYNAMIC:
                return false;

        }

        return true;
    }



    public void setChannel(long id, int type) {
        // A zero or negative id or type is ignored and leaves any earlier channel in place. The
        // channel is built with an empty name.
        if (id > 0 && type > 0) {
            this.channel = new ChannelEntity(id, "", type);
        }
    }

    public ChannelEntity getChannel() {
        return channel;
    }

}
