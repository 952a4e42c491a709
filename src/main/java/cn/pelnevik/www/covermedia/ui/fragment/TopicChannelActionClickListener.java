/*
 * Debounced click handler created with the TopicChannelFragment view binding; each click that gets
 * through the base class's debounce calls the fragment's no-argument onClick.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicChannelActionClickListener extends DebouncingOnClickListener {
  final TopicChannelFragment_ViewBinding binding;
  final TopicChannelFragment fragment;

  TopicChannelActionClickListener(TopicChannelFragment_ViewBinding binding,
      TopicChannelFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick();
  }
}
