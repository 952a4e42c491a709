/*
 * Caches a fetched subject news list through DbManager.saveNewsListFrom0 under the activity's
 * channel, read from the callback's activity when the runnable runs. The list is the same object
 * that was handed to the subject adapter.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import java.util.List;

import cn.pelnevik.www.covermedia.util.DbManager;

class NewsSubjectCacheRunnable implements Runnable {
    final NewsSubjectResultCallback outer;
    final List list;

    NewsSubjectCacheRunnable(NewsSubjectResultCallback outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListFrom0(
                list,
                outer.activity.channel
        );
    }
}
