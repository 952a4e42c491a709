/*
 * Links the recycler's two paging gestures to the favourites fragment: pull-to-refresh calls
 * refreshList and reaching the end calls loadNextPage, so the fragment keeps all request and
 * paging state.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class NewsFavouriteRefreshListener implements SuperRecyclerView.LoadMoreListener {
    final cn.pelnevik.www.covermedia.ui.fragment.NewsFavouriteFragment fragment;

    
    NewsFavouriteRefreshListener(cn.pelnevik.www.covermedia.ui.fragment.NewsFavouriteFragment newsfavouritefragment)
    {
        super();
        this.fragment = newsfavouritefragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.refreshList();
    }

    @Override
    public void onLoadMore()
    {
        fragment.loadNextPage();
    }
}
