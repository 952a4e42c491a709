/*
 * Scroll listener kept with a topic holder. State changes only go to the base
 * RecyclerView.OnScrollListener, so scrolling triggers nothing more.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

class TopicScrollListener extends RecyclerView.OnScrollListener {
  final NewsListRecyclerAdapter.TopicHolder holder;

  TopicScrollListener(NewsListRecyclerAdapter.TopicHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }
}
