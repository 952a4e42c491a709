/*
 * Writes a list of news items to the local database by handing the whole list to
 * replaceNewsListFrom3. NewsFavouriteCallback submits it through TaskExecutor.execute.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class CacheListRunnable implements Runnable {
    final NewsFavouriteCallback owner;
    final List list;

    CacheListRunnable(NewsFavouriteCallback owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().replaceNewsListFrom3(this.list);
    }
}
