/*
 * Runs the search-history query on whatever thread executes it, then posts a SearchAdapterUpdater
 * with the keys to the main thread so the list is shown there.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class SearchHistoryLoader implements Runnable {
  final NewSearchActivity activity;

  SearchHistoryLoader(NewSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    final List<String> keys = DbManager.getInstance().querySearchHistory();
    TaskExecutor.getInstance().postToMainThread(new SearchAdapterUpdater(this, keys));
  }
}
