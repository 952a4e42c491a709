/*
 * Background job that hands a news list to DbManager's saveNewsListFrom2. It keeps the
 * NewsHistoryRequestCallback that created it alongside the list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class TopicCacheSaveTask implements Runnable {
    final NewsHistoryRequestCallback callback;
    final List list;

    TopicCacheSaveTask(NewsHistoryRequestCallback newsHistoryRequestCallback, List list) {
        this.callback = newsHistoryRequestCallback;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListFrom2(this.list);
    }
}
