package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class SearchResultEntity {

    private List<SearchTypeEntity> type;
    private List<NewsListItemEntity> list;

    public List<SearchTypeEntity> getType() {
        return type;
    }

    public List<NewsListItemEntity> getList() {
        return list;
    }
}
