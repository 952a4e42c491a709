/*
 * Butter Knife click handler for the topic list's empty-view button; it keeps the view binding and
 * forwards each accepted click to the fragment's clickEmptyViewBtn.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicEmptyViewClickListener extends DebouncingOnClickListener {
  TopicEmptyViewClickListener(TopicListFragment_ViewBinding topicListFragment_viewBinding, TopicListFragment topicListFragment) {
    binding = topicListFragment_viewBinding;
    fragment = topicListFragment;
  }

  final TopicListFragment_ViewBinding binding;
  final TopicListFragment fragment;
  @Override public void doClick(View view) {
    fragment.clickEmptyViewBtn();
  }
}
