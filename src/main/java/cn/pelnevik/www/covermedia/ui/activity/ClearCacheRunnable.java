/*
 * Clears two groups of cached news lists from the local database through DbManager, first
 * clearNewsListFrom3 and then clearNewsListFrom2, when run.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class ClearCacheRunnable implements Runnable {
  final SetActivity activity;

  ClearCacheRunnable(SetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    DbManager.getInstance().clearNewsListFrom3();
    DbManager.getInstance().clearNewsListFrom2();
  }
}
