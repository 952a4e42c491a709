/*
 * Holds a list of news list items, readable through its getter but with no setter.
 */
package cn.pelnevik.www.covermedia.data.entity.media;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import java.util.List;

public class MediaListEntity {
    private List<NewsListItemEntity> list;

    public List<NewsListItemEntity> getList() {
        return list;
    }
}
