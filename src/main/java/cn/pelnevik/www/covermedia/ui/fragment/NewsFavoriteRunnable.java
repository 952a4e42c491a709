/*
 * Runnable that writes the given news item back through DbManager.updateNewsGuess. It touches no
 * views, only that database call.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class NewsFavoriteRunnable implements Runnable {
  final NewsGridFragment fragment;
  final NewsListItemEntity entity;

  NewsFavoriteRunnable(NewsGridFragment fragment, NewsListItemEntity entity) {
    this.fragment = fragment;
    this.entity = entity;
  }


  @Override
  public void run() {
    DbManager.getInstance().updateNewsGuess(entity);
  }
}
