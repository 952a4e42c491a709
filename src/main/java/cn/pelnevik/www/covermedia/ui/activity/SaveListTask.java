/*
 * Runnable queued by NewsSubjectCallback that writes one fetched subject list to DbManager under
 * the activity's channel. The channel is read when run() executes, not when the task is built.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class SaveListTask implements Runnable {
    private final NewsSubjectCallback owner;
    private final List list;

    SaveListTask(NewsSubjectCallback newsSubjectCallback, List list) {
        this.owner = newsSubjectCallback;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListForChannel(list, owner.activity.channel);
    }
}
