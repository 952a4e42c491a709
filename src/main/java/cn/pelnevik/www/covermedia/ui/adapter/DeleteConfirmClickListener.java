package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import com.sobey.tmkit.dev.track2.ClickTracker;

/**
 * Recreated from its caller (the class was missing from the tree): the confirm text of the
 * kind-100 row that stands in the list for a news item the user deleted. A click takes that row
 * out of the adapter.
 */
class DeleteConfirmClickListener implements View.OnClickListener {
    final NewsListRecyclerAdapter.DeleteHolder holder;

    DeleteConfirmClickListener(NewsListRecyclerAdapter.DeleteHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        NewsListRecyclerAdapter adapter = holder.adapterRef.get();
        int position = holder.getAdapterPosition();
        if (adapter == null || position < 0 || position >= adapter.getItems().size()) {
            return;
        }
        adapter.getItems().remove(position);
        adapter.notifyItemRemoved(position);
    }
}
