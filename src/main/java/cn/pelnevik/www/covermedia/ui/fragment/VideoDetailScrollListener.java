/*
 * Listener for VideoDetailListFragment's list. Refresh loads nothing: it stops the spinner and
 * shows the no-more-before toast. Load-more starts loadVideoList only when no request is in
 * flight, more data exists, the last adapter item is the last one visible, and the fragment is not
 * finishing. When there is no more data, it shows the no-more-after toast.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class VideoDetailScrollListener implements SuperRecyclerView.LoadMoreListener {
    final VideoDetailListFragment fragment;

    VideoDetailScrollListener(VideoDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if(this.fragment.list != null) {
            this.fragment.list.setRefreshing(false);
        }

        this.fragment.showNoMoreBeforeToast();
    }

    @Override
    public void onLoadMore() {
        if(!this.fragment.requesting) {
            if(this.fragment.hasMore()) {
                // With 12 adapter items, the request starts only once position 11 is the last
                // visible position.
                if(this.fragment.getLastVisiblePosition() == this.fragment.adapter.getItemCount() - 1) {
                    if(this.fragment.hasMore() && !this.fragment.isFinishing()) {
                        this.fragment.loadVideoList();
                    }

                }
            } else {
                this.fragment.showNoMoreAfterToast();
            }
        }
    }
}
