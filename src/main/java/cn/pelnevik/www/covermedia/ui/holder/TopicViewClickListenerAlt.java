/*
 * Debounced click listener with the same behavior: each accepted click goes, with its view, to
 * TopicNewViewHolder.onViewClicked.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopicViewClickListenerAlt extends DebouncingOnClickListener {
  final TopicNewViewHolder_ViewBinding binding;
  final TopicNewViewHolder holder;

  TopicViewClickListenerAlt(TopicNewViewHolder_ViewBinding binding,
      TopicNewViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  /**
   * Called only for the clicks that the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    holder.onViewClicked(view);
  }
}
