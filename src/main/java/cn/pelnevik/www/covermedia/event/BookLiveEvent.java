/*
 * Carries a NewsListItemEntity as data and adds no members of its own.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

public class BookLiveEvent extends BaseEvent<NewsListItemEntity> {
}
