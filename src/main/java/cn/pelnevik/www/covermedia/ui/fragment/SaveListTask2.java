/*
 * Runnable that writes the given list through DbManager.replaceDynamicList with 0 as its second
 * argument, replacing what was stored.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class SaveListTask2 implements Runnable {
    final TopicChannelRequestCallback outer;
    final List list;

    SaveListTask2(TopicChannelRequestCallback outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public void run() {
        DbManager.getInstance().replaceDynamicList(list, 0);
    }
}
