/*
 * Runnable that writes one channel's news list response through DbManager. It saves the list
 * items, then the entity's banner, then its columns, each under the channel of the fragment
 * reached through the given NewsListResponseHandler. It keeps no state beyond its constructor
 * arguments.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsListEntity;
import cn.pelnevik.www.covermedia.util.DbManager;

import java.util.List;

class BannerColumnsUpdater implements  Runnable {
    final NewsListResponseHandler fragment;
    final List items;
    final NewsListEntity entity;

    BannerColumnsUpdater(NewsListResponseHandler fragment, List items, NewsListEntity entity) {
        this.fragment = fragment;
        this.items = items;
        this.entity = entity;
    }

    @Override
    public void run() {
        // All three saves use the same channel, read from the handler's fragment at run time
        // rather than when the task was built.
        DbManager.getInstance().saveNewsListFrom0(items, fragment.fragment.getChannel());
        DbManager.getInstance().saveNewsListFrom5(entity.getBanner(),fragment.fragment.getChannel());
        DbManager.getInstance().saveNewsListFrom9(entity.getColumns(), fragment.fragment.getChannel());
    }
}
