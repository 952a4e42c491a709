/*
 * Debounced click handler that forwards each accepted click to onRecommendClick() on the
 * follow-topic recommendation holder it was created with, holding the binding alongside.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowTopicRecommendClickListener extends DebouncingOnClickListener {
  final MyFollowRecyclerAdapter$FollowTopicRecommendHolder_ViewBinding binding;

  final MyFollowRecyclerAdapter.FollowTopicRecommendHolder holder;

  FollowTopicRecommendClickListener(
      MyFollowRecyclerAdapter$FollowTopicRecommendHolder_ViewBinding binding,
      MyFollowRecyclerAdapter.FollowTopicRecommendHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onRecommendClick();
  }
}
