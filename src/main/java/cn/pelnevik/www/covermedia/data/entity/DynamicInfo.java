/*
 * Holds counters, flags and related items for one piece of content in public fields that callers
 * read and write directly. Share data lives in the inner ShareInfo. setShare replaces the whole
 * ShareInfo in one step, and each of the four share getters returns an empty string while share is
 * null. The other getters and setters simply pass subject and source_channel through.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class DynamicInfo{

    public ShareInfo share;
    public List<NewsListItemEntity> list;
    public NewsListItemEntity subject;
    public NewsListItemEntity sub_info;
    public NewsListItemEntity source_channel;
    public EventInListEntity event_info;
    public int news_brokenews_switch;

    public int reply_count;
    public int forward_count;
    public int laugh_count;
    public int unhappy_count;
    public int cry_count;
    public int happy_count;
    public int express_action;
    public int praise_count;
    public boolean is_booked;
    public boolean is_collect;
    /**
     * This is the only flag given an explicit initial value, and that value matches the Java
     * default.
     */
    public boolean live_praise = false;
    // 奖惩相关
    public boolean show_expression;
    public boolean is_praise;
    // 语音相关
    public boolean audio_flag;
    public String audio_content;
    public int audio_content_flag;
    // 动态评论数
    public int review_count;
    // 收藏数
    public int collect_count;
    public String list_img_url;


    public String getShare_url() {
        // Returns "" only when share is absent; a present ShareInfo whose share_url is null still
        // yields null. The same holds for the three getters below.
        return share == null ? "" : share.share_url;
    }

    public String getShare_img() {
        return share == null ? "" : share.share_img;
    }

    public String getShare_title() {
        return share == null ? "" : share.share_title;
    }

    public String getShare_brief() {
        return share == null ? "" : share.share_brief;
    }

    public NewsListItemEntity getSource_channel() {
        return source_channel;
    }

    public NewsListItemEntity getSubject() {
        return subject;
    }

    /**
     * This is a non-static inner class with package-private fields, so code outside this package
     * reaches its values only through the getters above.
     */
    class ShareInfo{
        String share_title;
        String share_brief;
        String share_img;
        String share_url;

    }

    /**
     * Each call builds a new ShareInfo. The parameter order (title, brief, url, img) differs from
     * the field order, so callers must pass url before img.
     */
    public void setShare(String share_title, String share_brief, String share_url, String share_img) {
        this.share = new ShareInfo();
        this.share.share_brief = share_brief;
        this.share.share_img = share_img;
        this.share.share_title = share_title;
        this.share.share_url = share_url;
    }

    public void setSource_channel(NewsListItemEntity source_channel) {
        this.source_channel = source_channel;
    }

    public void setSubject(NewsListItemEntity subject) {
        this.subject = subject;
    }
}
