/*
 * Forwards a debounced click on a single-audio row to the holder's detail handler.
 * DebouncingOnClickListener ignores further clicks until its posted re-enable runs.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleAudioDetailClickListener extends DebouncingOnClickListener {
  final NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding binding;

  final NewsListRecyclerAdapter.SingleAudioHolder holder;

  SingleAudioDetailClickListener(
      NewsListRecyclerAdapter$SingleAudioHolder_ViewBinding binding,
      NewsListRecyclerAdapter.SingleAudioHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onGoDetailClick();
  }
}
