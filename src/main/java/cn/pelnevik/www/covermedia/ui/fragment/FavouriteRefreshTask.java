/*
 * Queries the favourites list from DbManager on whatever thread runs this task, then posts the
 * result to the fragment's handler, where LiveListShowRunnable applies it.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import java.util.List;

import cn.pelnevik.www.covermedia.util.DbManager;

class FavouriteRefreshTask implements Runnable {
    final NewsFavouriteFragment fragment;

    FavouriteRefreshTask(NewsFavouriteFragment fav) {
        this.fragment = fav;
    }

    @Override
    public void run() {
        final List favList = DbManager.getInstance().queryNewsListFrom3();
        fragment.handler.post(new LiveListShowRunnable(this, favList));
    }
}
