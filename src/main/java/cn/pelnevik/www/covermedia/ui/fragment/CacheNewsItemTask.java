/*
 * Runnable that passes one news item to DbManager.updateNewsGuess when run; the fragment reference
 * is stored, but run reads only the entity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class CacheNewsItemTask implements Runnable {
    final NewsGridFragment fragment;
    final NewsListItemEntity entity;

    CacheNewsItemTask(NewsGridFragment fragment, NewsListItemEntity newsListItemEntity) {
        this.fragment = fragment;
        this.entity = newsListItemEntity;
    }

    @Override
    public void run() {
        DbManager.getInstance().updateNewsGuess(this.entity);
    }
}
