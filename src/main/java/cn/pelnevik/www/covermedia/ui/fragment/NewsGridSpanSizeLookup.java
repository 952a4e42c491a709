/*
 * Span lookup for the news grid. Rows whose item kind is 39 or 40 take one span; every other row,
 * including a null item, takes the full span count of the current GridLayoutManager.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class NewsGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final NewsGridFragment gridFragment;

    NewsGridSpanSizeLookup(NewsGridFragment fragment) {
        super();
        this.gridFragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // position must be a valid index into the adapter's items. With a span count of 2, a kind
        // 39 item returns 1, while a kind 1 item returns 2 and fills its row.
        GridLayoutManager manager = (GridLayoutManager) gridFragment.superRecyclerView
                .getRecyclerView().getLayoutManager();
        NewsListItemEntity item = (NewsListItemEntity) gridFragment.adapter.getItems().get(position);
        if (item != null) {
            int kind = item.getKind();
            // group items take a single span, everything else fills the row
            switch (kind) {
                case 39:
                case 40:
                    return 1;
            }
        }
        return manager.getSpanCount();
    }
}
