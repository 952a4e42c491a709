/*
 * Runnable that passes its entity to DbManager.updateNewsGuess when run, so the database write can
 * be handed to an executor instead of the calling thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class RecordEntityTask implements Runnable {
    final NewsGridFragment fragment ;
    final NewsListItemEntity entity;
    RecordEntityTask(NewsGridFragment fragment,NewsListItemEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }
    @Override
    public void run() {
        DbManager.getInstance().updateNewsGuess(entity);
    }
}
