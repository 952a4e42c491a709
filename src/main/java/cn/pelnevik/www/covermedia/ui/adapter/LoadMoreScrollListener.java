/*
 * Scroll listener for a SuperRecyclerView that starts the adapter's load-more callback when the
 * user scrolls down to the last item. It forwards scroll-state changes to the adapter's optional
 * scrollStateListener. It reads and sets the adapter's shared isLoading flag. Once the flag is
 * true, this listener starts no further load until something else clears it.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * 滑动监听器，回调加载更多
 * <p>
 * Scroll listener, call back for load-more
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final BaseSuperRecyclerViewAdapter adapter;
    final SuperRecyclerView view;

    LoadMoreScrollListener(BaseSuperRecyclerViewAdapter adapter, SuperRecyclerView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (adapter.scrollStateListener != null) {
            adapter.scrollStateListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItem = recyclerView.getLayoutManager().getItemCount();
        // Assumes a LinearLayoutManager or a subclass; any other layout manager makes this cast
        // throw.
        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // No load-more starts while a pull-to-refresh is running.
        if (view.isRefreshing()) {
            return;
        }
        if (!adapter.isLoading) {
            // Fires only when the very last adapter position is visible; with 20 items, that is
            // position 19.
            if (lastVisibleItem == totalItem - 1) {
                if (adapter.getLoadMoreListener() != null) {
                    if (adapter.isLastPage()) {
                        return;
                    }

                    // Only downward scrolls (positive dy) count, so upward scrolls that leave the
                    // last item visible do not start a load.
                    if (dy > 0) //check for scroll down
                    {

                        /*
                        Check the last item is or not null and the last item's view
                        is visible
                        */

                        if (adapter.getItems().size() > 0) {

                            // When the last item is null, its row must be laid out and its
                            // progress wheel visible; otherwise the method returns without
                            // loading.
                            if (adapter.getItems().get(adapter.getItems().size() - 1) == null) {
                                View loadMoreLoadingView = view.getRecyclerView().getLayoutManager().findViewByPosition(adapter.getItems().size() - 1);
                                if (loadMoreLoadingView == null) return;
                                if (((ProgressWheel) loadMoreLoadingView.findViewById(R.id.progressWheel)).getVisibility() != View.VISIBLE)
                                    return;

                            }
                        }
                        // The flag is set before calling the listener, so scroll callbacks that
                        // arrive during the load see the adapter as busy.
                        adapter.isLoading = true;
                        adapter.getLoadMoreListener().onLoadMore();
                    }
                }
            }
        }
    }

}
