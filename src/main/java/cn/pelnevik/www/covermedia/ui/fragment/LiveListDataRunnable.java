/*
 * Caches a live list response by saving its list under the fragment's channel entity and passing
 * its banners to replaceNewsListFrom7; entity must be non-null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.LiveListEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

class LiveListDataRunnable implements Runnable {
    final LiveListCallback2 outer;
    final LiveListEntity entity;

    LiveListDataRunnable(LiveListCallback2 o, LiveListEntity e) {
        this.outer = o;
        this.entity = e;
    }

    @Override
    public void run() {
        DbManager.getInstance().saveNewsListFrom0(entity.getList(), outer.fragment.buildChannelEntity());
        DbManager.getInstance().replaceNewsListFrom7(entity.getBanner());
    }
}
