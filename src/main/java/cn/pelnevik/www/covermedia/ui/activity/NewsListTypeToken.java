/*
 * Gson type token that keeps the generic type List<NewsListItemEntity>, so a JSON array can be
 * read as a list of news items.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<NewsListItemEntity>> {
    final NewsDetailActivity activity;

    NewsListTypeToken(NewsDetailActivity activity) {
        this.activity = activity;
    }
}
