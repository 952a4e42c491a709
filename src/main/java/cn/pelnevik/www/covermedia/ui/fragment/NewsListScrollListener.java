/*
 * Scroll listener for a NewsListFragment's recycler view that logs the vertical scroll delta of
 * every scroll event at info level and passes scroll-state changes straight to the base class.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.util.LogUtil;

class NewsListScrollListener extends RecyclerView.OnScrollListener {
    final NewsListFragment fragment;

    NewsListScrollListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // RecyclerView gives dy as positive when the list scrolls toward later items and negative
        // the other way.
        LogUtil.logInfo("zhubo","dy:" + dy);

    }
}
