/*
 * Runnable that, when it runs, marks one news item as read through the shared DbManager instance,
 * using the id given to the constructor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.util.DbManager;

class DelayedItemRunnable implements Runnable {
  final NewsListRecyclerAdapter adapter;
  final long itemId;

  DelayedItemRunnable(NewsListRecyclerAdapter adapter, long itemId) {
    this.adapter = adapter;
    this.itemId = itemId;
  }

  @Override
  public void run() {
    DbManager.getInstance().markNewsRead(itemId);
  }
}
