/*
 * Linear layout manager that catches and prints any exception thrown during child layout, then
 * tells the SuperRecyclerView's adapter that layout completed. The adapter is notified even when
 * layout threw.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller;

class SafeLinearLayoutManager extends LinearLayoutManagerWithSmoothScroller {
    final SuperRecyclerView recyclerView;

    SafeLinearLayoutManager(SuperRecyclerView recyclerView, Context context) {
        super(context);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no adapter attached there is nothing to notify, so the call is skipped.
        if(recyclerView.adapter != null){
            recyclerView.adapter.onLayoutChildrenCompleted();
        }
    }

}
