/*
 * Background job that passes a fetched news list to DbManager's replaceNewsListFrom2.
 * NewsHistoryResultCallback runs it through TaskExecutor, and it keeps that callback's reference
 * alongside the list.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class NewsHistoryCacheTask implements Runnable {
    final NewsHistoryResultCallback newsHistoryTask;
    final List list;

    NewsHistoryCacheTask(NewsHistoryResultCallback newsHistoryTaskResultCallback, List list) {
        this.newsHistoryTask = newsHistoryTaskResultCallback;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().replaceNewsListFrom2(this.list);
    }
}
