/*
 * Puts a loaded keyword list into the search activity's hotword adapter. The adapter is created
 * and attached to the history list on the first run only, so later runs just refresh its data.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.adapter.SearchHotwordAdapter;

import java.util.List;

class SearchAdapterUpdater implements Runnable {
  final SearchHistoryLoader loader;

  final List results;

  SearchAdapterUpdater(SearchHistoryLoader loader, List results) {
    this.loader = loader;
    this.results = results;
  }

  @Override
  public void run() {
    if(loader.activity.adapter==null) {
      loader.activity.adapter = new SearchHotwordAdapter(loader.activity);
      loader.activity.historyRecyclerView.setAdapter(loader.activity.adapter);
    }
    // The new results go in together with the activity's current history, suggest and hot keyword
    // lists.
    loader.activity.adapter.setKeywords(results,loader.activity.historyKeywords,loader.activity.suggestKeywords,loader.activity.hotKeywords);
  }
}
