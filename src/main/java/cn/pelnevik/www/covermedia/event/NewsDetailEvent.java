/*
 * Carries a NewsDetail as data and adds no members.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.data.entity.NewsDetail;

public class NewsDetailEvent extends BaseEvent<NewsDetail> {

}
