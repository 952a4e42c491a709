/*
 * A Runnable that stores a news list item's guess data through DbManager.updateNewsGuess on
 * whatever thread it is posted to.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class CacheNewsItemTask2 implements Runnable {

    /**
     * Kept with the entity, but run() only uses the entity.
     */
    final NewsListFragment fragment;

    final NewsListItemEntity entity;

    CacheNewsItemTask2(NewsListFragment newslistfragment, NewsListItemEntity newslistitementity)
    {
        fragment = newslistfragment;
        entity = newslistitementity;
    }

    @Override
    public void run()
    {
        DbManager.getInstance().updateNewsGuess(entity);
    }
}
