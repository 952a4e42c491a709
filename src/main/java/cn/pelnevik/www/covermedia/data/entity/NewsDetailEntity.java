/*
 * Models each row of the news detail list as one flat object. A separate constructor for each
 * source type copies the needed data in, and kind tells the list which fields are filled. All
 * fields are public and are read directly. Fields unrelated to a row's kind stay at their
 * defaults: null, 0 or false.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import com.hongyuan.news.R;

import java.util.List;

/**
 * One row of the news detail list; kind is the row type (1000 title, 1002 content, 1007 comment, ...)
 * and the other fields hold what that row shows.
 */
public class NewsDetailEntity {

    public DynamicInfo dynamicInfo;
    public long news_id;
    public Comment comment;
    public int kind;
    public NewAdEntity adInfo;
    public String title;
    public String img_top;
    public String news_title;
    public String author;
    public long happen_time;
    public String brief;
    public NewsDetail.Medical medical;
    public List<ChannelEntity> second_channels;
    public String source;
    public int flag;
    public String external_url;
    public String content;
    public String imgs_url;
    public int icon_res_id;
    /**
     * Filled only by the NewsListItemEntity constructor; null on every other row.
     */
    public NewsListItemEntity relatedNews;

    /**
     * Leaves every field except kind at its default, for rows that need nothing else.
     */
    public NewsDetailEntity(int kind) {
        this.kind = kind;
    }

    /** A section title row (相关新闻, 最新评论), drawn by TitleHolder with its mark icon_res_id. */
    public NewsDetailEntity(int kind, String title) {
        this.kind = kind;
        this.title = title;
        this.icon_res_id = R.drawable.detail_title_icon;
    }

    /**
     * Copies values out of newsDetail field by field instead of keeping a reference to it. Later
     * changes to newsDetail's own fields are not seen here, but second_channels and medical still
     * point to the same objects. A null newsDetail throws NullPointerException.
     */
    public NewsDetailEntity(int kind, NewsDetail newsDetail) {
        this.kind = kind;
        this.news_id = newsDetail.news_id;
        this.news_title = newsDetail.news_title;
        this.author = newsDetail.author;
        this.brief = newsDetail.brief;
        this.source = newsDetail.source;
        this.happen_time = newsDetail.happen_time;
        this.flag = newsDetail.flag;
        this.external_url = newsDetail.external_url;
        this.content = newsDetail.content;
        this.img_top = newsDetail.img_top;
        this.imgs_url = newsDetail.imgs_url;
        this.second_channels = newsDetail.second_channels;
        this.medical = newsDetail.medical;
    }

    /**
     * Many constructors take (int, X), so passing a literal null as the second argument is
     * ambiguous and does not compile without a cast.
     */
    public NewsDetailEntity(int kind, Comment comment) {
        this.kind = kind;
        this.comment = comment;
    }

    public NewsDetailEntity(int kind, DynamicInfo dynamicInfo) {
        this.kind = kind;
        this.dynamicInfo = dynamicInfo;
    }

    public NewsDetailEntity(int kind, NewsListItemEntity relatedNews) {
        this.kind = kind;
        this.relatedNews = relatedNews;
    }

    public NewsDetailEntity(int kind, NewAdEntity adInfo) {
        this.kind = kind;
        this.adInfo = adInfo;
    }

    /**
     * Sets only medical. Rows built from a full NewsDetail already get medical from that
     * constructor.
     */
    public NewsDetailEntity(int kind, NewsDetail.Medical medical) {
        this.kind = kind;
        this.medical = medical;
    }

    /**
     * Only the channel name reaches the row, as title. Unlike the (kind, title) constructor, this
     * one leaves icon_res_id at 0, and a null channel throws NullPointerException.
     */
    public NewsDetailEntity(int kind, ChannelEntity channel) {
        this.kind = kind;
        this.title = channel.channel;
    }

    /**
     * The same rule as NewsDetail.hasSubchlUnderTitle: flag 17, 4, 12, 11, 10 or 14, or a top image.
     */
    public boolean hasSubchlUnderTitle() {
        // Example: flag 4 with an empty img_top gives true. Flag 3 with a null img_top gives
        // false. Flag 3 with a non-empty img_top gives true. TextUtils.isEmpty treats null and an
        // empty string alike.
        return flag == 17 || flag == 4
                || flag == 12 || flag == 11
                || flag == 10
                || flag == 14
                || !TextUtils.isEmpty(img_top);
    }
}
