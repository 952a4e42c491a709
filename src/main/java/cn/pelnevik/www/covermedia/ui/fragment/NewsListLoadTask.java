/*
 * First step of a cached refresh that reads three lists for the fragment's channel from DbManager.
 * It posts them to the main thread in a NewsListRefreshTask, so the reads happen in run and only
 * the UI update is posted.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class NewsListLoadTask implements Runnable {
    final NewsListFragment fragment;
    NewsListLoadTask(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List<NewsListItemEntity> items = DbManager.getInstance().queryNewsListFrom0(fragment.getChannel());
        List<NewsListItemEntity> banner = DbManager.getInstance().queryNewsListFrom5(fragment.getChannel());
        List<NewsListItemEntity> extraItems = DbManager.getInstance().queryNewsListFrom9(fragment.getChannel());
        // The third query is passed as the extra items and the second as the banner, matching
        // NewsListRefreshTask's argument order.
        TaskExecutor.getInstance().postToMainThread(new NewsListRefreshTask(this, items, extraItems,banner));
    }
}
