/*
 * Carries one page of a news feed response: the main list, the side lists such as banner, columns,
 * floatballs, advert and governor_list, and the ids that come with the page. Every field is
 * read-only through its getter. Since nothing here sets them, each field stays null or 0 unless
 * the response fills it.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class NewsListEntity {

    private List<NewsListItemEntity> floatballs;
    private List<NewsListItemEntity> list;
    /**
     * last_news_id, last_id and last_ad_id are three separate values; none of them is derived from
     * the list contents here.
     */
    private long last_news_id;
    private List<NewsListItemEntity> columns;
    private List<NewsListItemEntity> banner;
    private List<MessageEntity> push_list;
    /**
     * Has the same element type as push_list: a list of messages, not a number.
     */
    private List<MessageEntity> push_count;
    private long last_id;
    private long last_ad_id;
    /**
     * Kept as a String; this class never parses it into a time.
     */
    private String lastUpdateTime;
    private List<NewsListItemEntity> advert;
    private List<NewsListItemEntity> governor_list;
    private int live_total;
    /**
     * sessionID, impressionID, feedIDs and recTags are returned as given, with no check here
     * against list.
     */
    private String sessionID;
    private String impressionID;
    private List<String> feedIDs;
    private List<String> recTags;

    public List<NewsListItemEntity> getFloatballs() {
        return floatballs;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public long getLast_news_id() {
        return last_news_id;
    }

    public List<NewsListItemEntity> getColumns() {
        return columns;
    }

    public List<NewsListItemEntity> getBanner() {
        return banner;
    }

    public List<MessageEntity> getPush_list() {
        return push_list;
    }

    public List<MessageEntity> getPush_count() {
        return push_count;
    }

    public long getLast_id() {
        return last_id;
    }

    public long getLast_ad_id() {
        return last_ad_id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public List<NewsListItemEntity> getAdvert() {
        return advert;
    }

    public List<NewsListItemEntity> getGovernor_list() {
        return governor_list;
    }

    public int getLive_total() {
        return live_total;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getImpressionID() {
        return impressionID;
    }

    public List<String> getFeedIDs() {
        return feedIDs;
    }

    public List<String> getRecTags() {
        return recTags;
    }
}
