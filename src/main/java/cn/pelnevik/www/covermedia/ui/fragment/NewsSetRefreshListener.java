package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

/**
 * Pull-to-refresh reloads the push list. Load-more does nothing, so this listener never pages the
 * list.
 */
class NewsSetRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final cn.pelnevik.www.covermedia.ui.fragment.NewsSetFragment fragment;

    
    NewsSetRefreshListener(cn.pelnevik.www.covermedia.ui.fragment.NewsSetFragment newsSetFragment)
    {
        super();
        this.fragment = newsSetFragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.requestPushList();
    }

    @Override
    public void onLoadMore()
    {
    }
}
