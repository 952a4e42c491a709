/*
 * Load listener for the topic list: refresh calls the fragment's loadTopics(true), and load more
 * has an empty body.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class TopicLoadListener implements SuperRecyclerView.LoadMoreListener {
    final TopicListFragment fragment;

    TopicLoadListener(TopicListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.loadTopics(true);
    }

    @Override
    public void onLoadMore() {
    }
}
