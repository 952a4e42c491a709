/*
 * Runnable that stores a news list in the local database under the grid fragment's channel, which
 * is created on demand when the task runs.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class SaveListTask implements Runnable {

    final NewsGridCallback outer;
    final List list;

    SaveListTask(NewsGridCallback outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListForChannel(list, outer.fragment.getOrCreateChannel());
    }
}
