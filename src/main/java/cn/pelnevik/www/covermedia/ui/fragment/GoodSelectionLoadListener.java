/*
 * Passes the good-selection list's paging events to GoodSelectionFragment: pull-to-refresh calls
 * refreshList() and reaching the end calls loadMore().
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class GoodSelectionLoadListener implements SuperRecyclerView.LoadMoreListener{

    GoodSelectionLoadListener(GoodSelectionFragment goodselectionfragment)
    {
        fragment = goodselectionfragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.refreshList();
    }

    @Override
    public void onLoadMore()
    {
        fragment.loadMore();
    }

    final GoodSelectionFragment fragment;
}
