/*
 * Gives grid span sizes for PersonalNewsFragment's list: items of kind 39 or 40 take one column,
 * and every other item, including a null entry, fills the whole row.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

class IssueSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final PersonalNewsFragment owner;

  IssueSpanSizeLookup(PersonalNewsFragment owner) {
    this.owner = owner;
  }

  @Override
  public int getSpanSize(int position) {
    // Before the list view or adapter exists, a span of one is returned so the layout can still be
    // measured.
    if (owner.mRecylerView == null || owner.adapter == null) {
      return 1;
    }
    GridLayoutManager gridLayoutManager =
        (GridLayoutManager) owner.mRecylerView.getRecyclerView().getLayoutManager();
    NewsListItemEntity entity = (NewsListItemEntity) owner.adapter.getList().get(position);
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
