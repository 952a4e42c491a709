/*
 * Reads the history news list from the local database on whatever thread runs this runnable. It
 * then posts a NewsListRefreshRunnable to the fragment's handler to apply the list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class HistoryLoadRunnable implements Runnable {

    final NewsHistoryFragment fragment;

    HistoryLoadRunnable(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List list = DbManager.getInstance().queryNewsListFrom2();
        fragment.handler.post(new NewsListRefreshRunnable(this, list));
    }
}
