/*
 * Saves a freshly loaded news page to the local database as a Runnable, so it can run off the main
 * thread. The merged list, the banner entries and the column entries are each stored under the
 * channel of the fragment that the callback holds.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class BannerColumnCacheTask implements Runnable {
    final NewsGridRequestCallback callback;
    final List list;
    final NewsListEntity entity;

    BannerColumnCacheTask(NewsGridRequestCallback callback, List list, NewsListEntity entity) {
        this.callback = callback;
        this.list = list;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Three separate DbManager calls write the list, the banners and the columns. The channel
        // is read from the fragment when the task runs, not when it is created.
        DbManager.getInstance().saveNewsListFrom0(list, callback.fragment.getChannel());
        DbManager.getInstance().saveNewsListFrom5(entity.getBanner(), callback.fragment.getChannel());
        DbManager.getInstance().saveNewsListFrom9(entity.getColumns(), callback.fragment.getChannel());
    }
}
