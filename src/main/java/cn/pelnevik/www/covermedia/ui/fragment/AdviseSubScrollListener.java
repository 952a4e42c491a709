/*
 * Bridges the list widget's refresh and load-more callbacks to AdviseSubFragment. isRefresh is set
 * before loadList so the reply handler knows which mode the reply belongs to. Refresh starts from
 * id 0, and load-more starts from the stored lastDataId.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class AdviseSubScrollListener implements SuperRecyclerView.LoadMoreListener {
    final AdviseSubFragment fragment;

    AdviseSubScrollListener(AdviseSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.isRefresh = true;
        this.fragment.loadList(0L);
    }

    @Override
    public void onLoadMore() {
        this.fragment.isRefresh = false;
        this.fragment.loadList(this.fragment.lastDataId);
    }
}
