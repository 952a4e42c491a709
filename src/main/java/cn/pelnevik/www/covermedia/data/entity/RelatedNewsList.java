package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

/**
 * Entity read from the backend response (fields named as the JSON keys).
 */
public class RelatedNewsList {

    public List<NewsListItemEntity> list;

    public int size() {
        return list == null ? 0 : list.size();
    }
}
