/*
 * Sends the recycler's pull-to-refresh and load-more callbacks to the comment fragment's single
 * loader: true for a refresh, false for loading the next page.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class CommentLoadListener implements SuperRecyclerView.LoadMoreListener {
    final CommentFragment fragment;

    CommentLoadListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadComments(true);
    }

    @Override
    public void onLoadMore() {
        fragment.loadComments(false);

    }
}
