/*
 * Runnable that passes one news item to DbManager.updateNewsGuess, so the database write happens
 * on whatever thread runs it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class SaveNewsCacheRunnable implements Runnable {

    final NewsListFragment listFragment;
    final NewsListItemEntity entity;

    SaveNewsCacheRunnable(NewsListFragment listFragment, NewsListItemEntity entity) {
        this.listFragment = listFragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        DbManager.getInstance().updateNewsGuess(entity);
    }
}
