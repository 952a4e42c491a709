/*
 * Runnable that saves a loaded news list to the database under the channel of the callback's
 * fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import java.util.List;

import cn.pelnevik.www.covermedia.util.DbManager;

class SaveChannelListTask implements Runnable {

    final NewsListLoadCallback callback;
    final List list;

    SaveChannelListTask(NewsListLoadCallback newsListLoadCallback, List list) {
        this.callback = newsListLoadCallback;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager dbManager = DbManager.getInstance();
        List list = this.list;
        // The channel is looked up, or created, when the task runs, not when the task is
        // constructed.
        dbManager.saveNewsListForChannel(list, callback.fragment.getOrCreateChannel());
    }
}
