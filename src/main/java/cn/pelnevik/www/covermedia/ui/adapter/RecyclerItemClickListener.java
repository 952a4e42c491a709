/*
 * Routes a click on a recycler row to the adapter's onItemClick, passing the row's adapter
 * position at the moment of the click.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.sobey.tmkit.dev.track2.ClickTracker;

class RecyclerItemClickListener implements View.OnClickListener {
    final BaseSuperRecyclerViewAdapter adapter;

    RecyclerItemClickListener(BaseSuperRecyclerViewAdapter baseSuperRecyclerViewAdapter) {
        this.adapter = baseSuperRecyclerViewAdapter;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The recycler is held through a reference that may be missing or already cleared; in
        // either case the click is tracked and then dropped.
        if (this.adapter.getRecyclerViewRef() != null && this.adapter.getRecyclerViewRef().get() != null) {
            BaseSuperRecyclerViewAdapter baseSuperRecyclerViewAdapter = this.adapter;
            // getChildViewHolder requires the clicked view to be a direct child of the recycler,
            // so this listener has to be set on item root views.
            baseSuperRecyclerViewAdapter.onItemClick(view, ((SuperRecyclerView) baseSuperRecyclerViewAdapter.getRecyclerViewRef().get()).getRecyclerView().getChildViewHolder(view).getAdapterPosition());
        }
    }
}
