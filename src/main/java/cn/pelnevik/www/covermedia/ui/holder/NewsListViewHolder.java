/*
 * Base holder for news-list rows. It keeps the NewsListRecyclerAdapter behind a WeakReference and
 * offers two binding hooks that do nothing here: one for a plain item with its position, and one
 * that takes a keyword for highlighted display.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;

import java.lang.ref.WeakReference;

/**
 * 自定义ViewHolder行为
 */
public class NewsListViewHolder extends BaseViewHolder {

    public WeakReference<NewsListRecyclerAdapter> adapterRef;

    public NewsListViewHolder(View itemView, NewsListRecyclerAdapter mAdapter) {
        super(itemView);
        this.adapterRef = new WeakReference<>(mAdapter);
    }

    public void bindItem(Context context, NewsListItemEntity item, int pos)
    {

    }

    public void bindHighlighted(Context context, NewsListItemEntity item, String keyword)
    {

    }
}
