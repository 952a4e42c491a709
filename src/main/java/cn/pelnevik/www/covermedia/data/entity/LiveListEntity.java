package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class LiveListEntity {

    private List<NewsListItemEntity> banner;
    private List<NewsListItemEntity> list;
    private int live_total;
    private long last_news_id;

    public List<NewsListItemEntity> getBanner() {
        return banner;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }

    public int getLive_total() {
        return live_total;
    }

    public long getLast_news_id() {
        return last_news_id;
    }
}
