/*
 * Tells SubjectListFragment's grid how many columns each position spans, reading the adapter item
 * at that position and the layout manager's current span count. With a span count of 2, two
 * kind-39 items sit side by side, while a null item or any other kind fills the row. The position
 * must lie within the adapter's items, or get throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class NewsListSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    final SubjectListFragment fragment;

    NewsListSpanSizeLookup2(SubjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        GridLayoutManager layoutManager = (GridLayoutManager)this.fragment.mRecyclerView.getRecyclerView().getLayoutManager();
        NewsListItemEntity entity = (NewsListItemEntity)this.fragment.adapter.getItems().get(position);
        if(entity != null) {
            int kind = entity.getKind();
            // kinds 39 and 40 take a single column, all others the full row
            return kind != 39 && kind != 40?layoutManager.getSpanCount():1;
        } else {
            return layoutManager.getSpanCount();
        }
    }
}
