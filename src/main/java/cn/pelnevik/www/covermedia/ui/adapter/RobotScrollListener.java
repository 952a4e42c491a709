/*
 * Scroll listener that asks for more data when the user scrolls upward while the first item is
 * visible. It sets the adapter's loadingMore flag before calling the load-more listener. Later
 * scroll events are then ignored until the flag is cleared.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class RobotScrollListener extends RecyclerView.OnScrollListener {

    final BaseRobotRecyclerViewAdapter adapter;

    final LinearLayoutManager layoutManager;

    RobotScrollListener(BaseRobotRecyclerViewAdapter baseRobotRecyclerViewAdapter, LinearLayoutManager linearLayoutManager) {
        adapter = baseRobotRecyclerViewAdapter;
        layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        layoutManager.getItemCount();
        int k = layoutManager.findFirstVisibleItemPosition();
        layoutManager.findLastCompletelyVisibleItemPosition();
        layoutManager.findLastVisibleItemPosition();
        // Loads more once when scrolling upward at the top of the list
        if (!adapter.loadingMore && k == 0 && adapter.getLoadMoreListener() != null && dy < 0) {
            // Set before the call, so rapid scroll events or a synchronous onLoadMore cannot start
            // a second load. For example, dy of -12 at position 0 fires once.
            adapter.loadingMore = true;
            adapter.getLoadMoreListener().onLoadMore();
        }
    }

}
