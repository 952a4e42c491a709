/*
 * Connects SuperRecyclerView's pull-to-refresh and load-more events to SubjectListFragment's
 * refresh and loadMore.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

class SubjectLoadMoreListener implements SuperRecyclerView.LoadMoreListener {
   final SubjectListFragment fragment;

   SubjectLoadMoreListener(SubjectListFragment fragment) {
      this.fragment = fragment;
   }

   public void onRefresh() {
      this.fragment.refresh();
   }

   public void onLoadMore() {
      this.fragment.loadMore();
   }
}
