/*
 * Reads three cached news lists for the fragment's channel from DbManager and posts them to the
 * main thread inside a NewsGridRefreshTask.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.share.TaskExecutor;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class LoadNewsListTask implements Runnable {
    final NewsGridFragment fragment;

    LoadNewsListTask(NewsGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        List list0 = DbManager.getInstance().queryNewsListFrom0(fragment.getChannel());
        List list5 = DbManager.getInstance().queryNewsListFrom5(fragment.getChannel());
        List list9 = DbManager.getInstance().queryNewsListFrom9(fragment.getChannel());
        // The argument order is list0, list9, list5, which is not the order of the queries above.
        TaskExecutor.getInstance().postToMainThread(new NewsGridRefreshTask(this, list0, list9, list5));
    }
}
