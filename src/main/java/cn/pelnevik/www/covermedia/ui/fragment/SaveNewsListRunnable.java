/*
 * Runnable that writes a fetched news list to the database for the channel of the owner callback's
 * fragment. It saves the item list first, then the banner, then the columns, each through its own
 * DbManager save method.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class SaveNewsListRunnable implements Runnable {

    final NewsListCallback2 owner;
    final List allNewsListItemEntity;
    final NewsListEntity newsListEntityHttpResultEntity;

    SaveNewsListRunnable(NewsListCallback2 owner,
                         List allNewsListItemEntity,
                         NewsListEntity newsListEntityHttpResultEntity) {
        this.owner = owner;
        this.allNewsListItemEntity = allNewsListItemEntity;
        this.newsListEntityHttpResultEntity = newsListEntityHttpResultEntity;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListFrom0(allNewsListItemEntity, owner.fragment.getOrCreateChannel());
        // The entity field must be non-null, because its banner and columns are read without a
        // check.
        DbManager.getInstance().saveNewsListFrom5(newsListEntityHttpResultEntity.getBanner(), owner.fragment.getOrCreateChannel());
        DbManager.getInstance().saveNewsListFrom9(newsListEntityHttpResultEntity.getColumns(), owner.fragment.getOrCreateChannel());

    }
}
