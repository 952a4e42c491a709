/*
 * Background job that saves a page of news items to the local database under a channel. The
 * channel comes from the fragment behind the given NewsListPageResponseHandler and is read when
 * run executes, not when the task is built.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import java.util.List;

import cn.pelnevik.www.covermedia.util.DbManager;

class NewsListCacheTask implements Runnable {
    final NewsListPageResponseHandler owner;
    final List list;

    NewsListCacheTask(NewsListPageResponseHandler owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListForChannel(this.list, this.owner.fragment.getChannel());
    }
}
