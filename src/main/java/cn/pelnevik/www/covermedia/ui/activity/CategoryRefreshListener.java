/*
 * Bridges SuperRecyclerView's refresh and load-more callbacks to CategoryActivity, calling
 * refreshNews on pull-to-refresh and loadMoreNews when more items are needed.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class CategoryRefreshListener implements SuperRecyclerView.LoadMoreListener {
  private final CategoryActivity activity;

  CategoryRefreshListener(CategoryActivity activity){
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.refreshNews();
  }

  @Override
  public void onLoadMore() {
    activity.loadMoreNews();
  }
}
