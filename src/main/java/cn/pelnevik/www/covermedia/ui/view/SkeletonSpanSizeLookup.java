package cn.pelnevik.www.covermedia.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in written from its caller (the class was missing): in the skeleton's two-column grid,
 * grid-list placeholders (type 5) take one column and every other placeholder the whole row.
 */
class SkeletonSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SkeletonView view;

    SkeletonSpanSizeLookup(SkeletonView view) {
        this.view = view;
    }

    @Override
    public int getSpanSize(int position) {
        return view.adapter.getItemViewType(position) == 5 ? 1 : 2;
    }
}
