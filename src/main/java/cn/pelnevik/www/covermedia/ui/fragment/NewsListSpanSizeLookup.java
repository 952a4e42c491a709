/*
 * Span sizes for NewsListFragment's grid: kinds 39 and 40 take one column, and every other item,
 * or a null entry, spans the full row. For example, with a span count of 2, two kind-39 items sit
 * side by side, while a kind-1 item takes both columns.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class NewsListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final NewsListFragment fragment;

  NewsListSpanSizeLookup(NewsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getSpanSize(int position) {
    GridLayoutManager gridLayoutManager =
        (GridLayoutManager) fragment.superRecyclerView.getRecyclerView().getLayoutManager();
    NewsListItemEntity entity = (NewsListItemEntity) fragment.adapter.getList().get(position);
    if (entity != null) {
      switch (entity.getKind()) {
        case 39:
        case 40:
          return 1;
      }
      return gridLayoutManager.getSpanCount();
    }
    return gridLayoutManager.getSpanCount();
  }
}
