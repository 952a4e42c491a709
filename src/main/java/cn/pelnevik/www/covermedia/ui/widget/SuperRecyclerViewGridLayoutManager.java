/*
 * Grid layout manager with a fixed span count that, after each child layout pass, tells the
 * SuperRecyclerView's adapter that layout completed. Unlike SafeLinearLayoutManager, an exception
 * during layout propagates and the notification is skipped.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class SuperRecyclerViewGridLayoutManager extends GridLayoutManager {
    final SuperRecyclerView recyclerView;

    SuperRecyclerViewGridLayoutManager(SuperRecyclerView recyclerView, Context context, int spanCount) {
        super(context, spanCount);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if(recyclerView.adapter != null){
            recyclerView.adapter.onLayoutChildrenCompleted();
        }
    }

}
