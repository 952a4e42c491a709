/*
 * Load callback for a VideoDetailListFragment that appends the videos extracted from a news list
 * page and keeps that page's last news id as the cursor. It matches DynamicListCallback except for
 * the entity type and the id getter.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;

class NewsListCallback extends VideoDetailListFragment.LoadCallback<NewsListEntity> {
    final VideoDetailListFragment  fragment;

    NewsListCallback(VideoDetailListFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(HttpResultEntity<NewsListEntity> value) throws Exception {
        super.onSuccess(value);
        if (value!=null&&value.getObject()!=null){
            fragment.lastDataId =value.getObject().getLast_news_id();
            fragment.adapter.addAll(fragment.extractVideosFromNews(value.getObject().getList()));
        }
        // requesting is reset whether or not the page carried data.
        fragment.requesting = false;
    }
}
