/*
 * Runnable that saves a NewsListEntity's list to the database under the channel that the owning
 * callback's fragment builds with buildChannelEntity when the task runs, not when it is created.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class CacheNewsListTask implements Runnable {
    final LiveListCallback3 owner;
    final NewsListEntity entity;

    CacheNewsListTask(LiveListCallback3 liveListCallback3, NewsListEntity newsListListEntity) {
        this.owner = liveListCallback3;
        this.entity = newsListListEntity;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListForChannel(this.entity.getList(), this.owner.fragment.buildChannelEntity());
    }
}
