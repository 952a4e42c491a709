/*
 * Scroll listener for the chat list. On every scroll it tells the adapter's listener whether the
 * user has moved away from the bottom of the items.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class ChatScrollListener extends RecyclerView.OnScrollListener {
    final ChatAdapter adapter;
    final SuperRecyclerView view;

    ChatScrollListener(ChatAdapter adapter, SuperRecyclerView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Nothing is reported when the adapter has no listener or the layout manager is not a
        // LinearLayoutManager.
        if (adapter.listener != null && view.getRecyclerView().getLayoutManager() instanceof LinearLayoutManager) {
            // more than five items below the last visible one
            if (((LinearLayoutManager) view.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition() < adapter.getItems().size() - 1 - 5) {
                // Example: with 20 items the threshold is 20 - 1 - 5 = 14, so a last visible
                // position of 13 reports true and a position of 14 or more reports false.
                adapter.listener.onSelectedChanged(true);
            } else {
                adapter.listener.onSelectedChanged(false);
            }
        }
    }
}
