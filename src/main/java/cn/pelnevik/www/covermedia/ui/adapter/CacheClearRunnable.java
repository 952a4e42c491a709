/*
 * Clears the stored search history through the shared database manager when run. The clear-history
 * click hands it to the task executor rather than calling the manager itself, while the adapter's
 * in-memory lists are cleared separately.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.util.DbManager;

class CacheClearRunnable implements Runnable {
    final SearchHistoryClickListener owner;

    CacheClearRunnable(SearchHistoryClickListener searchHistoryClickListener) {
        this.owner = searchHistoryClickListener;
    }

    @Override
    public void run() {
        DbManager.getInstance().clearSearchHistory();
    }
}
