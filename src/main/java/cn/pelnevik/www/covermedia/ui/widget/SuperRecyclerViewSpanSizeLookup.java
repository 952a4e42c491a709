/*
 * Decides how many grid columns each adapter position takes.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;

class SuperRecyclerViewSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SuperRecyclerView recyclerView;
    final GridLayoutManager layoutManager;

    SuperRecyclerViewSpanSizeLookup(SuperRecyclerView recyclerView, GridLayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Outside full-span mode, an item of type -1000 fills the whole row and every other item
        // takes one column; e.g. with span count 3 it gets 3 and the rest get 1. In full-span mode
        // every item takes the full row.
        if (!recyclerView.isFullSpanMode()) {
            if (recyclerView.adapter.getItemType(position) != -1000) {
                return 1;
            }
        }
        return layoutManager.getSpanCount();
    }
}
