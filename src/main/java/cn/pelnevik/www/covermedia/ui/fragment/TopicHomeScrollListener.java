package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class TopicHomeScrollListener implements SuperRecyclerView.LoadMoreListener {
    final TopicHomePageFragment fragment;

    TopicHomeScrollListener(TopicHomePageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh does nothing here. Only load more is forwarded to the fragment.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadMore();
    }
}
