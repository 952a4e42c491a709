/*
 * Saves a received page of favourite news through DbManager.saveNewsListFrom3 when TaskExecutor
 * runs it, after the adapter has already been given the list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class ListCacheSaveRunnable implements Runnable {
    final NewsFavouriteCallback2 outer;
    final List list;

    ListCacheSaveRunnable(NewsFavouriteCallback2 o, List l) {
        this.outer = o;
        this.list = l;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListFrom3(list);
    }
}
