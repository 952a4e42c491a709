/*
 * Saves activity.keyword to the search history through DbManager; the keyword is read when the
 * runnable runs, not when it is created.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

class NewSearchCacheRunnable implements Runnable {
    final NewSearchActivity activity;

    NewSearchCacheRunnable(NewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DbManager.getInstance().addSearchHistory(activity.keyword);
    }
}
