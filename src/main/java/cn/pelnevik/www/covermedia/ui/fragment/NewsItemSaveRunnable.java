/*
 * Writes one news list entity back through the DbManager singleton's updateNewsGuess, packaged as
 * a Runnable for whatever executor the caller uses.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class NewsItemSaveRunnable implements Runnable {
  final NewsListFragment fragment;
  final NewsListItemEntity entity;

  NewsItemSaveRunnable(NewsListFragment fragment, NewsListItemEntity entity) {
    this.fragment = fragment;
    this.entity = entity;
  }

  @Override
  public void run() {
    DbManager.getInstance().updateNewsGuess(entity);
  }
}
