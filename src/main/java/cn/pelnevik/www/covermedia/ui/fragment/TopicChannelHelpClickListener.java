/*
 * Debounced click handler for TopicChannelFragment's help view; after ButterKnife's debounce lets
 * a click through, the fragment's onClickHelp runs. The binding is kept alongside the fragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicChannelHelpClickListener extends DebouncingOnClickListener {
  final TopicChannelFragment_ViewBinding binding;
  final TopicChannelFragment fragment;

  TopicChannelHelpClickListener(TopicChannelFragment_ViewBinding binding,
      TopicChannelFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClickHelp();
  }
}
