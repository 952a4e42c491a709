package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RecommendSunscribeEntity {

    private List<NewsListItemEntity> sub_list;
    private List<NewsListItemEntity> cover_list;
    private List<NewsListItemEntity> event_list;

    public List<NewsListItemEntity> getSub_list() {
        return sub_list;
    }

    public List<NewsListItemEntity> getCover_list() {
        return cover_list;
    }

    public List<NewsListItemEntity> getEvent_list() {
        return event_list;
    }
}
