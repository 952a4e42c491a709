/*
 * When run, marks the news item with the stored id as read through the DbManager singleton. As a
 * Runnable, it can be posted to any thread or executor.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import cn.pelnevik.www.covermedia.util.DbManager;

class LiveListReadTask implements Runnable {
    final NewsLiveListAdapter adapter;
    final long id;

    LiveListReadTask(NewsLiveListAdapter adapter, long id) {
        this.adapter = adapter;
        this.id = id;
    }

    @Override
    public void run() {
        DbManager.getInstance().markNewsRead(id);
    }
}
