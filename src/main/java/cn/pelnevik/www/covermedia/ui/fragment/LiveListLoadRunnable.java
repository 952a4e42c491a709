/*
 * Reads the cached live list for the fragment's channel and the cached banners from DbManager,
 * then posts both to the handler, so LiveListUpdateRunnable applies them on the handler's thread.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Handler;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class LiveListLoadRunnable implements Runnable {
    final LiveListFragment fragment;
    final Handler handler;

    LiveListLoadRunnable(LiveListFragment f, Handler h) {
        this.fragment = f;
        this.handler = h;
    }

    @Override
    public void run() {
        List list = DbManager.getInstance().queryNewsListFrom0(fragment.buildChannelEntity());
        List banners = DbManager.getInstance().queryNewsListFrom7();
        handler.post(new LiveListUpdateRunnable(this, list, banners));
    }
}
